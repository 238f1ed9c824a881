/*
 * Queries /app/shop/getByCustom with a caller-set id and the logged-in user's numeric id, and no
 * token. The reply is parsed into GetShopAgentDataResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetShopAgentDataResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetRecommendDataRequest extends JavaCommonRequest {

    public int id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("id",id);
        // parseInt throws NumberFormatException if the stored login id is null or not a decimal
        // integer.
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetShopAgentDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/shop/getByCustom";
    }
}
