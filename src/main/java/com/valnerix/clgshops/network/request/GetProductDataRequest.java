/*
 * Requests one page of products for a recommendation config from /app/home/recommendproduct/query
 * and parses the reply into GetHotProductResponse. Unlike the other paged requests here, the page
 * size comes from a caller field rather than a fixed 20.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetProductDataRequest extends JavaCommonRequest {

    public int recommendCfgId;
    public int current;
    /**
     * Sent unchanged, so a caller that leaves it unset sends pageSize 0.
     */
    public int pageSize;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("recommendCfgId", recommendCfgId);
        map.put("current", current);
        map.put("pageSize", pageSize);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetHotProductResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/home/recommendproduct/query";
    }
}
