/*
 * Fetches the shop that belongs to the logged-in user, built only from StartApp session state, and
 * parses the reply into GetShopUserInfoResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetShopUserInfoResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：获取当前用户的商铺信息Request
 */
public class GetShopUserInfoRequest extends JavaCommonRequest {

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The login id is parsed to an int; a null or non-numeric value throws
        // NumberFormatException.
        map.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token", StartApp.getToken());
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetShopUserInfoResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/shop/getByUserId";
    }
}
