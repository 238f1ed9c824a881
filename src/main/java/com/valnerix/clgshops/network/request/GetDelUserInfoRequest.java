/*
 * Asks /app/user/cancellation to cancel the logged-in user's account. The user is identified by
 * the key id together with the token, and fastjson parses the reply into GetMsgListResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetMsgListResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetDelUserInfoRequest extends JavaCommonRequest {

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The user id is sent under id, not userId. parseInt throws NumberFormatException if the
        // stored id is null or not numeric.
        map.put("id",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token",StartApp.getToken());
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result,GetMsgListResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/user/cancellation";
    }
}
