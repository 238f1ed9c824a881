/*
 * Outcomes WxPayActivity forwards to the WxPay instance registered with it.
 */
package com.valnerix.clgshops.pay.wxpay;

interface WxPayListener {
    void onPayCancel();
    void onPayError();
    void onPaySuccess(String toast);

}
