/*
 * Sends a phone number to /app/sms/send with no token or user id. getOutputResponse returns null,
 * so no parsed response object is produced.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetRCodeRequest extends JavaCommonRequest {
    public String cellphone;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("cellphone", cellphone);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return null;
    }

    @Override
    public String getMethodName() {
        return "/app/sms/send";
    }
}
