package com.valnerix.clgshops.pay;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

/**
 * 支付接口
 */
public interface OnPayListener {

    /**
     * 支付取消
     */
    void onPayCancel();

    /**
     * 支付异常
     */
    void onPayError(String resultCode);

    /**
     * 支付成功
     */
    void onPaySuccess(String result);

    /**
     * 返回支付信息
     */
    void onPayInfo(JavaCommonResponse result ,int code);
}
