/*
 * Server reply for the WeChat order; WxPay casts the result to this and reads its WxPayInfo.
 */
package com.valnerix.clgshops.pay.wxpay;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

public class WxPayResponse extends JavaCommonResponse {

    private WxPayInfo data;

    public WxPayInfo getData() {
        return data;
    }

    public void setData(WxPayInfo data) {
        this.data = data;
    }
}
