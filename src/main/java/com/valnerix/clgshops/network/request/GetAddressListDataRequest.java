/*
 * Requests one address by receiverId from /app/address/getById on behalf of the logged-in user and
 * parses the reply into GetAddressDataBeanResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetAddressDataBeanResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetAddressListDataRequest extends JavaCommonRequest {

    public int receiverId;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> params) {
        // An unset receiverId is sent as 0, the int default.
        params.put("receiverId", receiverId);
        params.put("token", StartApp.getToken());
        // Requires a numeric login id: "42" is sent as the integer 42, while null or "abc" throws
        // NumberFormatException.
        params.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        return params;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String json) throws JSONException {
        return JSON.parseObject(json, GetAddressDataBeanResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/address/getById";
    }
}
