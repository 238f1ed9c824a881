/*
 * Pages through the logged-in user's points income and expense entries, parsing the reply into
 * GetUserIntegralListDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetUserIntegralListDataResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：用户收支详情Request
 */
public class GetUserIntegralDetailsRequest extends JavaCommonRequest {

    /**
     * Page to fetch; the page size is fixed at 20.
     */
    public int current;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Only the user id is sent, with no token; it is parsed to an int and throws
        // NumberFormatException when unset.
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("pageSize",20);
        map.put("current",current);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result,GetUserIntegralListDataResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/points/getList";
    }
}
