/*
 * Deletes one customisation record by id for the logged-in user, sending the token and the parsed
 * user id, and parses no reply.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：删除定制记录Request
 */
public class GetWholesaleExitRequest extends JavaCommonRequest {
    /**
     * Id of the record to delete; 0 is sent if never set.
     */
    public int id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token",StartApp.getToken());
        map.put("id",id);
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
        return "/app/customizied/delete";
    }
}
