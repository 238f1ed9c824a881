/*
 * Loads the products of one boutique section from /app/home/boutiqueproduct/query, keyed by
 * boutiqueCfgId, and parses them into GetHomeBeanResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetBoutiqueListDataRequest extends JavaCommonRequest {

    public int boutiqueCfgId;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        // Only boutiqueCfgId is sent, without a token or user id; an id the caller never set goes
        // out as 0.
        params.put("boutiqueCfgId",boutiqueCfgId);
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetHomeBeanResponse.class);
    }

    @Override
    public String getMethodName() {
        return  "/app/home/boutiqueproduct/query";
    }
}
