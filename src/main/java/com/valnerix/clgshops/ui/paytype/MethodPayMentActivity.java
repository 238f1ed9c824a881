/*
 * Payment-method screen for one order. It reads the order serial and amount from the intent, shows
 * the amount, and lets the user choose between two checkboxes. Submit creates `AliPay` or `WxPay`
 * through `PayManager`, with this activity as listener, so results return through the
 * `OnPayListener` callbacks as short messages. The back button and the system back key open the
 * same reused confirmation dialog.
 */
package com.valnerix.clgshops.ui.paytype;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.common.MyAlertDialog;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.pay.OnPayListener;
import com.valnerix.clgshops.pay.PayManager;
import com.valnerix.clgshops.pay.PayWay;
import com.valnerix.clgshops.pay.alipay.AliPay;
import com.valnerix.clgshops.pay.wxpay.WxPay;

/**
 * Implements `OnPayListener` so that each payer created in `onViewClicked` reports back here.
 */
public class MethodPayMentActivity extends MVPBaseActivity implements OnPayListener {
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.wx_select_checkbox)
    AppCompatCheckBox mWxSelectCheckBoxView;
    @BindView(R.id.zfb_select_checkbox)
    AppCompatCheckBox mZfbSelectCheckBoxView;
    @BindView(R.id.price_text_view)
    AppCompatTextView mPriceTextView;
    /**
     * Built once in `onSetUpView`. The back button and the back key both set it up again and show
     * it.
     */
    private MyAlertDialog giveUpDialog;
    private String orderSn;
    private String orderPrice;//订单金额


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Both extras come from the order confirmation, the order details or an order tab's pay
        // button. A missing extra gives null, which the price text then shows as the text "null".
        orderSn = getIntent().getStringExtra("OrderSn");
        orderPrice = getIntent().getStringExtra("OrderPrice");
        giveUpDialog = new MyAlertDialog(context).builder();
        // The amount is shown as received, after a yuan sign and a space.
        mPriceTextView.setText("￥ " + orderPrice);
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("选择支付方式");
    }


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_method_pay_ment;
    }

    @OnClick({R.id.btn_back, R.id.tv_submit, R.id.wx_select_checkbox, R.id.zfb_select_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The positive button has the "cancel" label and only dismisses. The negative
                // button has the "confirm" label and finishes the screen.
                giveUpDialog.setCanceledOnTouchOutside(false);
                giveUpDialog.setTitle("温馨提示", R.color.cl_333333)
                        .setMessage("确定放弃支付吗？", R.color.color_button_start)
                        .setCancelable(false)
                        .setPositiveButton("取消", R.color.cl_747474, new MyAlertDialog.PositiveListner() {
                            @Override
                            public void onPositiveClick() {
                                giveUpDialog.dismiss();
                            }
                        }).setNegativeButton("确定", R.color.cl_747474, new MyAlertDialog.NegativeListner() {
                            @Override
                            public void onNegativeClick() {
                                finishActivity();
                                giveUpDialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.tv_submit:
                // Two independent checks. Tapping a box unchecks the other, so after any box tap
                // only one branch runs; with neither box checked, submit does nothing.
                if (mZfbSelectCheckBoxView.isChecked()) {//支付宝支付
                    // The payer from `createPay` is cast to the class that matches the `PayWay`
                    // passed in.
                    AliPay aliPay = (AliPay) PayManager.createPay(PayWay.ALI_PAY, MethodPayMentActivity.this);
                    aliPay.pay(orderSn, "支付宝支付", MethodPayMentActivity.this);
                }
                if (mWxSelectCheckBoxView.isChecked()) {//微信支付
                    WxPay wxPay = (WxPay) PayManager.createPay(PayWay.WEI_PAY, MethodPayMentActivity.this);
                    wxPay.pay(orderSn, "微信支付", MethodPayMentActivity.this);
                }
                break;
            case R.id.wx_select_checkbox:
                // A tap has already toggled the box, so `setChecked(true)` keeps the tapped box
                // checked even if it was checked before.
                mZfbSelectCheckBoxView.setChecked(false);
                mWxSelectCheckBoxView.setChecked(true);
                break;
            case R.id.zfb_select_checkbox:
                mZfbSelectCheckBoxView.setChecked(true);
                mWxSelectCheckBoxView.setChecked(false);
                break;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //拦截返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            giveUpDialog.setCanceledOnTouchOutside(false);
            giveUpDialog.setTitle("温馨提示", R.color.cl_333333)
                    .setMessage("确定放弃支付吗？", R.color.color_button_start)
                    .setCancelable(false)
                    .setPositiveButton("取消", R.color.cl_747474, new MyAlertDialog.PositiveListner() {
                        @Override
                        public void onPositiveClick() {
                            giveUpDialog.dismiss();
                        }
                    }).setNegativeButton("确定", R.color.cl_747474, new MyAlertDialog.NegativeListner() {
                @Override
                public void onNegativeClick() {
                    finishActivity();
                    giveUpDialog.dismiss();
                }
            }).show();
            // Returning false without calling super keeps the back key from its default handling.
            return false;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onPayCancel() {
        // A cancelled payment is reported to the user as a failure.
        showErrMsg("支付失败");
    }

    @Override
    public void onPayError(String error) {
        showErrMsg(error);
    }

    @Override
    public void onPaySuccess(String msg) {
        showErrMsg("支付成功");
    }

    @Override
    public void onPayInfo(JavaCommonResponse commonResponse, int flag) {

    }
}
