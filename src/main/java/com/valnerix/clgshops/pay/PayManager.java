/*
 * Factory that picks the BasePay subclass for a PayWay: ALI_PAY gives AliPay and WEI_PAY gives
 * WxPay, both bound to the given Activity.
 */
package com.valnerix.clgshops.pay;

import android.app.Activity;

import com.valnerix.clgshops.pay.alipay.AliPay;
import com.valnerix.clgshops.pay.wxpay.WxPay;

public class PayManager {

    /**
     * 创建一个支付
     */
    public static BasePay createPay(PayWay payWay, Activity activity) {
        BasePay basePay = null;
        // A null payWay throws NullPointerException here, and a PayWay constant with no case
        // leaves basePay null for the caller.
        switch (payWay) {
            case ALI_PAY://支付宝支付
                basePay = new AliPay(activity);
                break;
            case WEI_PAY://微信支付
                basePay = new WxPay(activity);
                break;
        }
        return basePay;
    }
}
