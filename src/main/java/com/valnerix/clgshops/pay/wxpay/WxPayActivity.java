/*
 * Receives WeChat payment outcomes through its three protected hooks and passes each to the one
 * static WxPayListener, showing a toast when none is set.
 */
package com.valnerix.clgshops.pay.wxpay;

import android.app.Activity;
import android.widget.Toast;

/**
 * 描述：微信支付回调返回的activity
 */
public class WxPayActivity extends Activity {


    /**
     * Shared by every instance of this activity and held until onDestroy clears it.
     */
    private static WxPayListener onPayListener;

    public static void setOnPayListener(WxPay wxPay, WxPayListener onListener) {
        WxPayActivity.onPayListener = onListener;
    }

    @Override
    protected void onDestroy() {
        // Clears the shared listener when this screen goes away, so later outcomes only show a
        // toast until a new WxPay is constructed and registers again.
        WxPayActivity.onPayListener = null;
        super.onDestroy();
    }

    protected void onPayCancel(){
        if(WxPayActivity.onPayListener != null){
            onPayListener.onPayCancel();
        }else {
            Toast.makeText(this,"未设置支付监听WxPayActivity",Toast.LENGTH_SHORT).show();
        }
    }

    protected void onPayErrOr(){
        if(WxPayActivity.onPayListener != null){
            onPayListener.onPayError();
        }else {
            Toast.makeText(this,"未设置支付监听WxPayActivity",Toast.LENGTH_SHORT).show();
        }
    }

    protected void onPaySuccess(String orderId){
        if(WxPayActivity.onPayListener != null){
            onPayListener.onPaySuccess(orderId);
        }else {
            Toast.makeText(this,"未设置支付监听WxPayActivity",Toast.LENGTH_SHORT).show();
        }
    }
}
