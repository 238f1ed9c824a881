/*
 * Cancels an order by its order number through /app/order/cancelOrder, sending orderSn with the
 * token and numeric user id, and parses the reply as GetMyOrderListDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetCancelOrderSnRequest extends JavaCommonRequest {

    public String orderSn;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        params.put("orderSn", orderSn);
        params.put("token", StartApp.getToken());
        // The user id is converted with parseInt, so a null or non-numeric stored id throws
        // NumberFormatException; orderSn is passed as a String, null if unset.
        params.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetMyOrderListDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/order/cancelOrder";
    }
}
