/*
 * Runs an Alipay payment in two stages: toPay posts the pay serial number and description to the
 * server, whose reply carries an order string. onResultSuccess hands that string to the Alipay SDK
 * on a new thread. The SDK result comes back as a Message to mHandler, which reports success or
 * failure through the BasePay callbacks.
 */
package com.valnerix.clgshops.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.pay.BasePay;

import java.util.Map;

public class AliPay extends BasePay implements IJsonResultListener {

    private static final int SDK_PAY_FLAG = 1;

    public AliPay(Activity activity) {
        super(activity);
    }

    @Override
    protected void toPay(String paySn, String description) {

        AliPayRequest mRequest = new AliPayRequest();
        mRequest.paySn = paySn;
        mRequest.description = description;

        mRequest.setRequestType(RequestType.POST);
        RequestBuilder requestBuilder = new RequestBuilder(getActivity());
        requestBuilder.setRequest(mRequest);
        // This instance is passed as the listener, so the server reply arrives in onResultFailure
        // or onResultSuccess.
        OkHttpManagement.getInstance().addRequest(requestBuilder,this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse errCode) {
        onPayError(errCode.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse resultT) {
        // payV2 blocks until the user leaves the Alipay screen, so it must not run on the calling
        // thread; its result map is posted to mHandler instead of being handled here.
        String orderInfo = ((AliPayResponse)resultT).getData();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                //  发送异步消息通知类
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument constructor runs while AliPay is being constructed and binds to that
     * thread's Looper, so the success and error callbacks fire on the constructing thread, not the
     * pay thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess(payResult.getResult());
                    } else {
                        onPayError("支付取消");

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
