/*
 * Requests one page of 20 orders for the logged-in user from /app/order/getOrders, optionally
 * filtered by status. The reply is parsed into GetMyOrderListDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetMyOrderListDataRequest extends JavaCommonRequest {
    public int current;
    //orderStatus 0：全部（不传）
    public int orderStatus;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("pageSize", 20);
        map.put("current", current);
        // Only a positive status is sent: orderStatus 3 adds orderStatus=3, while 0 or -1 leaves
        // the key out entirely.
        if (orderStatus > 0)
            map.put("orderStatus", orderStatus);
        map.put("token", StartApp.getToken());
        // parseInt throws NumberFormatException if the stored login id is null or not a decimal
        // integer.
        map.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetMyOrderListDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/order/getOrders";
    }
}
