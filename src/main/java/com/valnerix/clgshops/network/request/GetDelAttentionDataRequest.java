/*
 * Removes the logged-in user's follow marks on a list of shops through /app/shopremark/delete and
 * parses the reply into GetAttentionListResponse. GetDeleteAttentionDataRequest posts the same
 * three keys to the same path but parses into GetShopAgentDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetAttentionListResponse;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class GetDelAttentionDataRequest extends JavaCommonRequest {
    /**
     * The map stores a reference to this list rather than a copy, and a null list is put in as
     * null.
     */
    public List<Integer> shopIds;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // parseInt throws NumberFormatException if the stored login id is null or not a decimal
        // integer.
        map.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token", StartApp.getToken());
        map.put("shopIds", shopIds);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetAttentionListResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/shopremark/delete";
    }
}
