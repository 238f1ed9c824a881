/*
 * Logs in with a WeChat openid alone, without token or user id, and parses the reply into
 * GetLoginDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：微信登录Request
 */
public class GetWxLoginDataRequest extends JavaCommonRequest {

    /**
     * openid from the caller; a null value is put into the map as is.
     */
    public String openid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("openid",openid);
        return map;
    }


    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetLoginDataResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/user/wxLogin";
    }
}
