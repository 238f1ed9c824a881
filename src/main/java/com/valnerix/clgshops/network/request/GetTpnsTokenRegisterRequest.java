/*
 * Registers a push token for the logged-in user: the caller sets token, the user id comes from
 * StartApp, and no reply is parsed.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：注册推送tokenRequest
 */
public class GetTpnsTokenRegisterRequest extends JavaCommonRequest {
    /**
     * Push token from the caller; it fills the token key, which other requests here use for the
     * StartApp session token.
     */
    public String token;
    
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("userId",StartApp.getLoginUserId());
        map.put("token",token);
        return map;
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/push/registToken";
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return null;
    }
}
