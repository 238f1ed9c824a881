/*
 * Registers a user from phone number, verification code and password, sending no session data, and
 * parses the reply into GetMsgListResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetMsgListResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：用户注册Request
 */
public class GetUserRegisteredRequest extends JavaCommonRequest {
    /**
     * Together with captcha and password this forms the whole body, the same three keys
     * GetUpdatePasswordDataRequest sends.
     */
    public String cellphone;
    public String captcha;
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
        return  JSON.parseObject(result, GetMsgListResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/user/register";
    }
}
