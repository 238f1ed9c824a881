/*
 * Starts a WeChat payment: toPay posts the pay serial number and description, and the server reply
 * supplies the fields of a PayReq that is sent to the WeChat app. The final result does not come
 * back here directly. It arrives later through WxPayActivity, which calls the WxPayListener
 * methods on the instance registered in the constructor, and those forward to the BasePay
 * listener.
 */
package com.valnerix.clgshops.pay.wxpay;

import android.app.Activity;

import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetWxInfoPayOrderRequest;
import com.valnerix.clgshops.pay.BasePay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPay  extends BasePay implements IJsonResultListener, WxPayListener {

    public WxPay(Activity activity) {
        super(activity);
        // Registers this instance as the static listener that WxPayActivity reports to; the newest
        // WxPay constructed replaces any earlier one.
        WxPayActivity.setOnPayListener(this, this);
    }

    @Override
    protected void toPay(String paySn, String description) {

        GetWxInfoPayOrderRequest mRequest = new GetWxInfoPayOrderRequest();
        mRequest.paySn = paySn;
        mRequest.description = description;

        mRequest.setRequestType(RequestType.POST);
        RequestBuilder requestBuilder = new RequestBuilder(getActivity());
        requestBuilder.setRequest(mRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder,this);
    }

    @Override
    public void onPayCancel() {
        getOnPayListener().onPayCancel();
    }

    @Override
    public void onPayError() {
        // The no-argument onPayError comes from WxPayListener and forwards a fixed retry message,
        // unlike the inherited String version used here for network and send failures.
        getOnPayListener().onPayError("支付失败，请重试");
    }

    @Override
    public void onPaySuccess(String toast) {
        getOnPayListener().onPaySuccess(toast);
    }


    @Override
    public void onResultFailure(JavaCommonResponse errCode) {
        onPayError(errCode.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse resultT) {
        WxPayInfo info = ((WxPayResponse)resultT).getData();
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), info.getAppid());
        msgApi.registerApp(info.getAppid());

        PayReq request = new PayReq();
        request.appId = info.getAppid();
        request.partnerId = info.getPartnerid();
        request.prepayId= info.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr= info.getNoncestr();
        request.timeStamp= info.getTimestamp();
        request.sign= info.getSign();

        if(!msgApi.sendReq(request)){
            onPayError("订单信息有误");
        }
    }

}
