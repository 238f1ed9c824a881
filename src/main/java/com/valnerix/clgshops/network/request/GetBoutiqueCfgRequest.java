/*
 * Asks /app/home/boutiquecfg/query for the home-page boutique configuration without any login
 * fields and decodes the reply into GetBouTiQueCfgResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetBouTiQueCfgResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetBoutiqueCfgRequest extends JavaCommonRequest {


    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetBouTiQueCfgResponse.class);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {

        // Returns null rather than filling in or returning params, so this request contributes no
        // parameters.
        return null;
    }

    @Override
    public String getMethodName() {
        return "/app/home/boutiquecfg/query";
    }
}
