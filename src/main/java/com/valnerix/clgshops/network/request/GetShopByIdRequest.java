/*
 * Looks up one shop by id for the logged-in user and parses the reply into GetShopByIdResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetShopByIdResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：通过id获取商铺信息Request
 */
public class GetShopByIdRequest extends JavaCommonRequest {
    /**
     * Shop to look up; it is sent under the key id, not shopId.
     */
    public int shopId;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("token", StartApp.getToken());
        // parseInt throws NumberFormatException when no numeric login id is stored.
        map.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        map.put("id",shopId);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetShopByIdResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/shop/getById";
    }
}
