/*
 * Declares the recommendation-config query at /app/home/recommendcfg/query, which has no
 * parameters of its own. fastjson maps the reply onto GetRecommendCfgResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetRecommendCfgResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetRecommendCfgRequest extends JavaCommonRequest {
    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetRecommendCfgResponse.class);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Returns null instead of the map passed in, so no parameters are contributed.
        return null;
    }

    @Override
    public String getMethodName() {
        return "/app/home/recommendcfg/query";
    }
}
