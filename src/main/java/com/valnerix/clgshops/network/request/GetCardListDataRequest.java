/*
 * Builds the paged query for the logged-in user's cart. The overridden hooks supply the parameter
 * map, the path /app/cart/query, and a fastjson parser that maps the reply onto
 * GetCardDataListResponse. The caller sets current before the map is built.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetCardListDataRequest  extends JavaCommonRequest {

    /**
     * Page number set by the caller and sent unchanged; the page size beside it is fixed at 20.
     */
    public int current;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("token", StartApp.getToken());
        // Integer.parseInt throws NumberFormatException if the stored login id is null or not a
        // decimal integer.
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("pageSize",20);
        map.put("current",current);
        // The same numeric user id is sent a second time, under the key id.
        map.put("id",Integer.parseInt(StartApp.getLoginUserId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetCardDataListResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/cart/query";
    }
}
