/*
 * Fetches the dashboard for the current shop, taking every input from StartApp session state: user
 * id, token and shop id. The reply parses into GetShopOrderListDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetShopOrderListDataResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：获取商铺订单列表Request
 */
public class GetShopBoardListDataRequest extends JavaCommonRequest {

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Both ids pass through Integer.parseInt, so a missing or non-numeric login id or shop id
        // throws NumberFormatException before the map is returned.
        map.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token", StartApp.getToken());
        map.put("shopId",Integer.parseInt(StartApp.getShopId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetShopOrderListDataResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/dashboard/shop/query";
    }
}
