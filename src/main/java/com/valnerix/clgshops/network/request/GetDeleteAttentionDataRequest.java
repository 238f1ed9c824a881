/*
 * Removes the logged-in user's follow marks on the given shops through /app/shopremark/delete,
 * using the same path and keys as GetDelAttentionDataRequest. The only difference is the parse
 * target, which here is GetShopAgentDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetShopAgentDataResponse;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class GetDeleteAttentionDataRequest extends JavaCommonRequest {

    /**
     * Ids of the shops to unfollow; the map holds this list reference, and an empty list is sent
     * as empty.
     */
    public List<Integer> shopIds;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("shopIds",shopIds);
        // parseInt throws NumberFormatException if the stored login id is null or not a decimal
        // integer.
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token",StartApp.getToken());
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetShopAgentDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/shopremark/delete";
    }
}
