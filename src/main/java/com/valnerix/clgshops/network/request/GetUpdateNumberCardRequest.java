/*
 * Changes the quantity of one model in a cart entry for the logged-in user. The caller sets
 * cartId, modelId and modelQuantity, the session adds token and user id, and the reply parses into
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

/**
 * 描    述：购物车修改商品数量Request
 */
public class GetUpdateNumberCardRequest extends JavaCommonRequest {

    public int cartId;
    public int modelId;
    /**
     * New quantity sent as is; nothing here checks its range, so zero or negative values go out
     * unchanged.
     */
    public int modelQuantity;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("token", StartApp.getToken());
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("cartId",cartId);
        map.put("modelId",modelId);
        map.put("modelQuantity",modelQuantity);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetCardDataListResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/cart/update";
    }
}
