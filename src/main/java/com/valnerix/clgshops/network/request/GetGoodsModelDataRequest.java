/*
 * Fetches the model options of one product in one shop from /app/model/agent/query, with no token.
 * Both ids are always sent, zero included, and fastjson maps the reply onto GetGoodsModelResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetGoodsModelResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetGoodsModelDataRequest extends JavaCommonRequest {
    public int productId;
    public int shopId;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // With no guards here, a caller that leaves productId or shopId unset sends 0 for it.
        map.put("productId", productId);
        map.put("shopId", shopId);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetGoodsModelResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/model/agent/query";
    }
}
