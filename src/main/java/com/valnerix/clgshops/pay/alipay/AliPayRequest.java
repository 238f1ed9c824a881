/*
 * Describes the Alipay order request: which fields go into the POST body, which endpoint it
 * targets, and how the JSON reply is parsed into the AliPayResponse that AliPay.onResultSuccess
 * casts to.
 */
package com.valnerix.clgshops.pay.alipay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;

import java.util.HashMap;

public class AliPayRequest extends JavaCommonRequest {

    public String paySn;

    public String description;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> inputMap) {
        inputMap.put("paySn", paySn);
        inputMap.put("description", description);

        inputMap.put("token", StartApp.getToken());
        // The stored login user id must be a decimal integer string; otherwise parseInt throws
        // NumberFormatException while the body is built.
        inputMap.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        return inputMap;
    }

    @Override
    public String getMethodName() {
        return "/app/alipay/pay";
    }

    @Override
    public JavaCommonResponse getOutputResponse(String jsonStr) throws JSONException {
        return JSON.parseObject(jsonStr, AliPayResponse.class);
    }
}
