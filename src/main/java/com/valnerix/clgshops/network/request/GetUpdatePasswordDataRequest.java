/*
 * Sends a password change keyed by phone number and verification code, with no token or user id
 * taken from StartApp; no reply is parsed.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：修改密码Request
 */
public class GetUpdatePasswordDataRequest extends JavaCommonRequest {

    public String cellphone;
    public String captcha;
    /**
     * New password, put into the map as given.
     */
    public String password;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("cellphone",cellphone);
        map.put("captcha",captcha);
        map.put("password",password);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return null;
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/user/updatePassword";
    }
}
