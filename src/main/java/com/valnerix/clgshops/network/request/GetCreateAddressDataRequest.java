/*
 * Sends a new delivery address for the logged-in user to /app/address/create, built from the five
 * receiver fields the caller fills in. getOutputResponse returns null, so no typed response object
 * is built from the reply.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;

import java.util.HashMap;

import org.json.JSONException;

public class GetCreateAddressDataRequest extends JavaCommonRequest {

    public String receiverConsignee;//收货人名字
    public String receiverPhone;//收货人电话
    public String receiverArea;//收货地区
    public String receiverAddress;//收货地址
    /**
     * Always written to the map, so false goes out explicitly.
     */
    public boolean receiverDefault;//默认地址

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("token",StartApp.getToken());
        map.put("receiverConsignee",receiverConsignee);
        map.put("receiverPhone",receiverPhone);
        map.put("receiverArea",receiverArea);
        map.put("receiverAddress",receiverAddress);
        map.put("receiverDefault",receiverDefault);
        // Here the user id goes in as the raw String from StartApp, where most sibling requests
        // parse it to an int first.
        map.put("userId",StartApp.getLoginUserId());
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return null;
    }

    @Override
    public String getMethodName() {
        return "/app/address/create";
    }
}
