/*
 * Deletes one delivery address, chosen by receiverId, through /app/address/deleteById. The token
 * and the numeric user id go with it, and fastjson parses the reply into GetAddressBeanResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetAddressBeanResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetDelAddressDataRequest extends JavaCommonRequest {

    /**
     * Id of the address to delete; if the caller never sets it, 0 is sent.
     */
    public int receiverId;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("token",StartApp.getToken());
        map.put("receiverId",receiverId);
        // parseInt throws NumberFormatException if the stored login id is null or not numeric.
        map.put("userId",Integer.parseInt(StartApp.getLoginUserId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result,GetAddressBeanResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/address/deleteById";
    }
}
