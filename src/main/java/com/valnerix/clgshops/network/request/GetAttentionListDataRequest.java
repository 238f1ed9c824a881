/*
 * Fetches one page of the shops the user follows from /app/shopremark/query, pairing the caller's
 * page number with the user id and token, and parses the result into GetAttentionListResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetAttentionListResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetAttentionListDataRequest extends JavaCommonRequest {

    public int current;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        params.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        params.put("token", StartApp.getToken());
        // The page size is fixed at 20 here, so callers vary only current, and the server decides
        // which rows a given current maps to.
        params.put("pageSize", 20);
        params.put("current", current);
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetAttentionListResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/shopremark/query";
    }
}
