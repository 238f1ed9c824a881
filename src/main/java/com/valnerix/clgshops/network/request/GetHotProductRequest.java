/*
 * Declares the hot-product query at /app/home/hotproduct/query, which has no parameters of its
 * own. The reply is parsed into GetHotProductResponse, the same class the product list requests
 * use.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetHotProductRequest extends JavaCommonRequest {
    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetHotProductResponse.class);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Returns null instead of the map passed in, so this request adds no parameters.
        return null;
    }

    @Override
    public String getMethodName() {
        return "/app/home/hotproduct/query";
    }
}
