/*
 * Asks for WeChat Pay app parameters for one payment: the caller sets paySn and description, the
 * session adds token and user id, and the reply parses into WxPayResponse from the pay package.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.pay.wxpay.WxPayResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：获取微信支付参数Request
 */
public class GetWxInfoPayOrderRequest extends JavaCommonRequest {

    /**
     * Both caller fields are put into the map as given, so null values still go out.
     */
    public String paySn;
    public String description;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("paySn", paySn);
        map.put("description", description);
        map.put("token", StartApp.getToken());
        // parseInt throws NumberFormatException when no numeric login id is stored.
        map.put("userId", Integer.parseInt(StartApp.getLoginUserId()));

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result,WxPayResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/wxpay/appPay";
    }
}
