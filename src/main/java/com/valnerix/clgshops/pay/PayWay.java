package com.valnerix.clgshops.pay;

/**
 * Each constant needs a matching case in PayManager.createPay.
 */
public enum PayWay {
    ALI_PAY,//支付宝
    WEI_PAY,//微信
}
