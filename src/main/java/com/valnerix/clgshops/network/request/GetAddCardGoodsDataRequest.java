/*
 * Builds the request that adds a product to the cart at /app/cart/add. It sends the session token
 * and user id from StartApp together with the public fields, and parses the reply with fastjson
 * into GetShopByIdResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.network.response.GetShopByIdResponse;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class GetAddCardGoodsDataRequest extends JavaCommonRequest {

    public int shopId;
    public int productId;
    public int cartType;
    public List<GoodsModelBean> cartDetailList;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        params.put("token", StartApp.getToken());
        // The stored login id is parsed as an int; a missing or non-numeric id makes parseInt
        // throw NumberFormatException before the map is returned.
        params.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        params.put("shopId", shopId);
        params.put("productId", productId);
        params.put("cartType", cartType);
        params.put("cartDetailList", cartDetailList);
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetShopByIdResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/cart/add";
    }
}
