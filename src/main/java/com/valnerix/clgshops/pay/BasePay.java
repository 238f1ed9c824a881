/*
 * Base for a payment channel. pay stores the listener and hands payInfo and orgType to the
 * subclass's toPay, and the subclass reports the outcome through onPayCancel, onPayError or
 * onPaySuccess, each of which forwards to the stored listener. The Activity is fixed at
 * construction and exposed through getActivity.
 */
package com.valnerix.clgshops.pay;

import android.app.Activity;

public abstract class BasePay {

    private Activity activity;

    private OnPayListener onPayListener;

    public BasePay(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public OnPayListener getOnPayListener() {
        return this.onPayListener;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /**
     * 支付取消
     */
    protected void onPayCancel() {
        // Each callback is dropped silently when no listener has been set.
        if (null != onPayListener) {
            onPayListener.onPayCancel();
        }
    }

    /**
     * 支付异常
     */
    protected void onPayError(String resultCode) {
        if (null != onPayListener) {
            onPayListener.onPayError(resultCode);
        }
    }

    /**
     * 支付成功
     */
    protected void onPaySuccess(String result) {
        if (null != onPayListener) {
            onPayListener.onPaySuccess(result);
        }
    }

    /**
     * 开始支付
     */
    public void pay(String payInfo,String orgType,OnPayListener onPayListener) {
        // Stored before toPay so that a result reported inside toPay still reaches this listener;
        // it replaces any listener set earlier through setOnPayListener.
        this.onPayListener = onPayListener;
        toPay(payInfo,orgType);
    }
    
    /**
     * 开始支付
     */
    protected abstract void toPay(String payInfo,String orgType);
}
