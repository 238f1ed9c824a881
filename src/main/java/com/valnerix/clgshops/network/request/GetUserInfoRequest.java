/*
 * Loads the logged-in user's profile from session state alone and parses it into
 * GetUserInfoResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetUserInfoResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：获取用户数据Request
 */
public class GetUserInfoRequest extends JavaCommonRequest {

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The same login id is sent twice, as id and as userId, each parsed to an int, so a null
        // or non-numeric stored id throws NumberFormatException here.
        map.put("id",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token",StartApp.getToken());
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result,GetUserInfoResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/user/getUserInfoById";
    }
}
