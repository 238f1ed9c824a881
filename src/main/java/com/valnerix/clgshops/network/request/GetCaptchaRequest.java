/*
 * Sends cellphone, captcha and password to /app/user/login and parses the reply as
 * GetLoginDataResponse, the same type the WeChat binding request uses.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetCaptchaRequest extends JavaCommonRequest {

    public String cellphone;

    public String captcha;

    public String password;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        // All three keys are always written, so a field the caller leaves unset is still sent,
        // with a null value.
        params.put("cellphone",cellphone);
        params.put("captcha",captcha);
        params.put("password",password);
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetLoginDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/user/login";
    }
}
