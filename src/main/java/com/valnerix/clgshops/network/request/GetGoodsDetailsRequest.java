/*
 * Looks up product details on /app/product/normal/query and parses the reply into
 * GetGoodsBeanResponse. productId, shopId and userid are each added only when they differ from
 * their unset value.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetGoodsBeanResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetGoodsDetailsRequest extends JavaCommonRequest {
    public int productId;
    public int shopId;
    public String userid;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Zero means unset: with productId 0 and shopId 7, only shopId=7 is sent.
        if(productId!=0)
        map.put("productId", productId);
        if(shopId!=0)
        map.put("shopId", shopId);
        // The string "0" means no user. userid must be non-null, because calling equals on null
        // throws NullPointerException.
        if(!userid.equals("0"))
        map.put("userId", userid);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetGoodsBeanResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/product/normal/query";
    }
}
