/*
 * Builds the /app/shopremark/add request for one shop, sending shopId with the current user id and
 * token, and maps the JSON reply onto GetShopAgentDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetShopAgentDataResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetAddShopRemarkDataRequest extends JavaCommonRequest {


    public int shopId;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        params.put("shopId", shopId);
        // parseInt throws NumberFormatException if the saved login id is null or not a whole
        // number, so this request needs a logged-in user.
        params.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        params.put("token",StartApp.getToken());
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetShopAgentDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return  "/app/shopremark/add";
    }
}
