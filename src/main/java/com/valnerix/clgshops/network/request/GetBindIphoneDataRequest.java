/*
 * Sends a phone number, a verification code and a WeChat openid to /app/user/wxRegister so that
 * the WeChat user is tied to that number, and reads the reply as GetLoginDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 微信用户绑定手机号
 */
public class GetBindIphoneDataRequest extends JavaCommonRequest {


    public String cellphone;
    public String captcha;
    public String openid; //微信


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        // No token or user id is added, unlike the cart and order requests; fields left unset go
        // into the map as null.
        params.put("cellphone", cellphone);
        params.put("captcha", captcha);
        params.put("openid", openid);
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetLoginDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/user/wxRegister";
    }
}
