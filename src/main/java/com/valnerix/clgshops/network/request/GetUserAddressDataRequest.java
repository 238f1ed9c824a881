/*
 * Lists the logged-in user's saved addresses using only StartApp session state, and parses the
 * reply into GetAddressBeanResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetAddressBeanResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：获取地址列表Request
 */
public class GetUserAddressDataRequest extends JavaCommonRequest {

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("token", StartApp.getToken());
        // parseInt throws NumberFormatException when no numeric login id is stored.
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetAddressBeanResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/address/getByUserId";
    }
}
