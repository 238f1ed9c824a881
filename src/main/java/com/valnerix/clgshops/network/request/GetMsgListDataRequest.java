/*
 * Requests one page of 20 push messages from /app/push/msgList and parses the reply into
 * GetMsgListResponse. Unlike most requests here, the user id comes from the caller-set field, not
 * from StartApp.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetMsgListResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetMsgListDataRequest extends JavaCommonRequest {

    public int userId;
    public int current;
    public int pageSize;
    public String token;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // userId is sent as the int the caller stored, and 0 if it was never set.
        map.put("userId",userId);
        map.put("current",current);
        // The page size is fixed at 20, and the token is read from StartApp each time the map is
        // built.
        map.put("pageSize",20);
        map.put("token",StartApp.getToken());
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result,GetMsgListResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/push/msgList";
    }
}
