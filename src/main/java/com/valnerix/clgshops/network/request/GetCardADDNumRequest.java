/*
 * Asks /app/cart/increase to raise the quantity of a cart entry identified by cartId and modelId.
 * No amount is sent, only the ids with the token and user id, and the reply is parsed as
 * GetCardDataListResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetCardADDNumRequest extends JavaCommonRequest {

    public int cartId;
    public int modelId;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        params.put("token", StartApp.getToken());
        // parseInt on the saved login id throws NumberFormatException when the id is null or not
        // numeric; cartId and modelId go out as 0 if unset.
        params.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        params.put("cartId", cartId);
        params.put("modelId", modelId);
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetCardDataListResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/cart/increase";
    }
}
