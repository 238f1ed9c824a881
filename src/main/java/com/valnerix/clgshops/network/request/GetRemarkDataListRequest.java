/*
 * Builds the paged query for product remarks of the logged-in user. getInputMap adds the session
 * token, a page size fixed at 20, the caller-set page and the user id, and getOutputResponse
 * parses the reply JSON with fastjson into GetRemarkDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetRemarkDataResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：分页查询商品备注Request
 */
public class GetRemarkDataListRequest extends JavaCommonRequest {

    /**
     * Page to fetch, sent under the current key; the caller sets it before the request is built.
     */
    public int current;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("token", StartApp.getToken());
        map.put("pageSize",20);
        map.put("current",current);
        // Integer.parseInt throws NumberFormatException if the stored login id is null or not
        // numeric.
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetRemarkDataResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/productRemark/query";
    }
}
