/*
 * Requests one page of 20 coupons for the logged-in user from /app/coupon/getWithUser, filtered by
 * couponEnabled. fastjson parses the reply into GetUserIntegralListDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetUserIntegralListDataResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetCouponsListDataRequest extends JavaCommonRequest {
    /**
     * Always written to the map, so false is sent explicitly rather than left out.
     */
    public boolean couponEnabled;
    public int current;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // parseInt throws NumberFormatException when the stored login id is null or not a decimal
        // integer.
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("couponEnabled",couponEnabled);
        map.put("current",current);
        map.put("pageSize",20);
        map.put("token",StartApp.getToken());
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetUserIntegralListDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/coupon/getWithUser";
    }
}
