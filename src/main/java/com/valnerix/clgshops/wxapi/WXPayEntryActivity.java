/*
 * Receives WeChat Pay results and maps each result code onto the hooks inherited from
 * WxPayActivity. onCreate gives the launching intent to the SDK, which calls onResp. After a pay
 * response the activity closes.
 */
package com.valnerix.clgshops.wxapi;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.valnerix.clgshops.pay.wxpay.WxPayActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends WxPayActivity implements IWXAPIEventHandler {

    private static final String TAG = WXPayEntryActivity.class.getName();
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e(TAG, baseReq.openId);
    }


    @Override
    public void onResp(BaseResp baseResp) {
        // Responses that are not pay results leave the activity open.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Serializing and re-parsing with fastjson lets prepayId be read by field name;
            // getString returns null when there is no such key.
            JSONObject resultObj = JSONObject.parseObject(JSONObject.toJSONString(baseResp));
            Log.d(TAG, "onPayFinish,errCode=" + resultObj.getString("prepayId"));
            // ERR_COMM calls onPayErrOr, ERR_OK calls onPaySuccess with the prepayId, and a user
            // cancel calls onPayCancel. Any other code calls no hook, but the activity still
            // closes.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_COMM:
                    onPayErrOr();
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    onPaySuccess( resultObj.getString("prepayId"));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    onPayCancel();
                    break;
                default:
                    break;
            }
            finish();
        }
    }

}
