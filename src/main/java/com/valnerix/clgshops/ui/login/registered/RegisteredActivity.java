/*
 * Runs the registration screen. It shows the privacy dialog on entry, validates the phone, code
 * and two password fields, and sends code and registration requests through RegisterPresenter.
 * Requesting a code needs only the phone checks, while submitting needs the agreement box and
 * every field check. When the presenter reports a sent code, a 60-second CountDownTimer relabels
 * the countdown view and blocks its clicks until it ends; onDestroy cancels it. Two flags track
 * whether each password field is masked, and each eye icon toggles its own flag.
 */
package com.valnerix.clgshops.ui.login.registered;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.CustomDialog;
import com.valnerix.clgshops.view.EditTextField;

/**
 * @description 注册账号
 */
public class RegisteredActivity extends MVPBaseActivity<RegisterContract.View, RegisterPresenter> implements RegisterContract.View {

    /**
     * True while the first password field is masked. Each tap on its eye icon flips this flag
     * together with the field's transformation and icon.
     */
    private boolean isHideFirst = true;
    private boolean isHideFirst2 = true;

    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.check_box_lable)
    AppCompatCheckBox mCheckBoxLableView;
    @BindView(R.id.et_register_phone)
    EditTextField mEtRegisterPhoneTextView;
    @BindView(R.id.et_register_code)
    EditTextField mEtRegisterCodeTextView;
    @BindView(R.id.et_register_password1)
    EditTextField mEtRegisterPassword1TextView;
    @BindView(R.id.et_register_password2)
    EditTextField mEtRegisterPassword2TextView;
    @BindView(R.id.look_password1_onclick_view)
    RoundedImageView mLookPassword1OnclickView;
    @BindView(R.id.look_password2_onclick_view)
    RoundedImageView mLookPassword2OnclickView;
    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCvPasswordForgetCountDownView;

    /**
     * Only one timer runs at a time. GetCodeSuccess cancels any running timer before starting
     * another, and onDestroy cancels it.
     */
    private CountDownTimer timer;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        mTitleView.setText("注册账号");
    }

    /**
     * The privacy dialog appears every time the screen is entered. Declining it closes the screen
     * through the dialog's negative button.
     */
    @Override
    protected void onSetEntry() {
        //隐私协议
        showDialog("隐私协议", "https://www.shop.example/file/platform/%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AEaaa.html");
    }

    /**
     * Builds a two-button dialog. Agreeing only dismisses it, while declining also finishes the
     * activity, so either agreement dialog can close the registration screen.
     */
    private void showDialog(String title, String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("暂不使用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }

    /**
     * One handler serves every bound click and dispatches on the view id.
     */
    @OnClick({R.id.btn_back, R.id.cv_password_forget_countdown, R.id.xieyi_text_view, R.id.fuwu_xy_text_view, R.id.look_password1_onclick_view, R.id.look_password2_onclick_view, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //回退键 普通的退出就可以
                finishActivity();
                break;
            case R.id.cv_password_forget_countdown:
                // Only a non-empty phone of at least 11 characters is required here. The length is
                // checked before trimming, so "1380013800 " with a trailing space passes at 11
                // characters but sends 10.
                if (!checkCodeData()) {
                    return;
                }
                mPresenter.GetCode(mEtRegisterPhoneTextView.getText().toString().trim());
                break;
            case R.id.xieyi_text_view:
                //隐私协议
                showDialog("隐私协议", "https://www.shop.example/file/platform/%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AEaaa.html");
                break;
            case R.id.fuwu_xy_text_view:
                //服务协议
                showDialog("服务协议", "file:///android_asset/html/服务协议.html");
                break;
            case R.id.look_password1_onclick_view:
                if (isHideFirst) {
                    mLookPassword1OnclickView.setImageResource(R.mipmap.icon_look_psd);
                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                    mEtRegisterPassword1TextView.setTransformationMethod(method1);
                    isHideFirst = false;
                } else {
                    mLookPassword1OnclickView.setImageResource(R.mipmap.icon_look);
                    PasswordTransformationMethod method2 = PasswordTransformationMethod.getInstance();
                    mEtRegisterPassword1TextView.setTransformationMethod(method2);
                    isHideFirst = true;
                }
                // After the switch, the cursor is put at the end of the text, e.g. at index 8 for
                // an 8-character password.
                int index1 = mEtRegisterPassword1TextView.getText().toString().length();
                mEtRegisterPassword1TextView.setSelection(index1);
                break;
            case R.id.look_password2_onclick_view:
                if (isHideFirst2) {
                    mLookPassword2OnclickView.setImageResource(R.mipmap.icon_look_psd);
                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                    mEtRegisterPassword2TextView.setTransformationMethod(method1);
                    isHideFirst2 = false;
                } else {
                    mLookPassword2OnclickView.setImageResource(R.mipmap.icon_look);
                    PasswordTransformationMethod method2 = PasswordTransformationMethod.getInstance();
                    mEtRegisterPassword2TextView.setTransformationMethod(method2);
                    isHideFirst2 = true;
                }
                // Same cursor placement as for the first field, using the second field's own
                // length.
                int index2 = mEtRegisterPassword2TextView.getText().toString().length();
                mEtRegisterPassword2TextView.setSelection(index2);
                break;
            case R.id.tv_submit:
                if (!checkInfoData()) {
                    return;
                }
                // Only the first password is sent, and the second is used just for the match
                // check. Values are trimmed here; checkInfoData checks the first password trimmed.
                mPresenter.GetUserRegister(mEtRegisterPhoneTextView.getText().toString().trim(), mEtRegisterPassword1TextView.getText().toString().trim(), mEtRegisterCodeTextView.getText().toString().trim());
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one message. The order is:
     * agreement box, phone present and at least 11 characters, code present and at least 6
     * characters, first password non-blank after trim, second password present, then equal
     * passwords. The lengths are minimums only, so a 12-character phone passes.
     */
    private boolean checkInfoData() {
        if (!mCheckBoxLableView.isChecked()) {
            showErrMsg("请阅读并同意用户协议");
            return false;
        }
        if (TextUtils.isEmpty(mEtRegisterPhoneTextView.getText().toString())) {
            showErrMsg("请输入手机号");
            return false;
        }
        if (mEtRegisterPhoneTextView.getText().toString().length() < 11) {
            showErrMsg("请输入11位手机号");
            return false;
        }
        if (TextUtils.isEmpty(mEtRegisterCodeTextView.getText().toString())) {
            showErrMsg("请输入验证码");
            return false;
        }
        if (mEtRegisterCodeTextView.getText().toString().length() < 6) {
            showErrMsg("请输入6位数字验证码");
            return false;
        }
        if (TextUtils.isEmpty(mEtRegisterPassword1TextView.getText().toString().trim())) {
            showErrMsg("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(mEtRegisterPassword2TextView.getText().toString())) {
            showErrMsg("请输入确认密码");
            return false;
        }
        // The comparison uses the raw text, so "abc " and "abc" fail the match even though the
        // first password is sent trimmed.
        if (!mEtRegisterPassword1TextView.getText().toString().equals(mEtRegisterPassword2TextView.getText().toString())) {
            showErrMsg("两次密码不一致");
            return false;
        }

        return true;
    }

    /**
     * A phone-only subset of checkInfoData, used before requesting a code. The agreement box is
     * not required here.
     */
    private boolean checkCodeData() {
        if (TextUtils.isEmpty(mEtRegisterPhoneTextView.getText().toString())) {
            showErrMsg("请输入手机号");
            return false;
        }
        if (mEtRegisterPhoneTextView.getText().toString().length() < 11) {
            showErrMsg("请输入11位手机号");
            return false;
        }
        return true;
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.fragment_registered;
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before super so its ticks and finish stop writing to the views of
        // a destroyed screen.
        if (timer != null){
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void GetCodeSuccess() {
        // The success text uses the same message method as the validation errors.
        showErrMsg("验证码获取成功");
        // Cancelling any earlier timer keeps two countdowns from writing to the same view.
        if (timer != null){
            timer.cancel();
        }
        // Runs 60 seconds with a tick every second. The label shows whole seconds left, so 59500
        // ms becomes 59.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mCvPasswordForgetCountDownView == null) {
                    //View未绑定时不更新
                    return;
                }

                mCvPasswordForgetCountDownView.setText((int) (millisUntilFinished / 1000) + "s后重新获取");
                // Set on every tick so the button stays unclickable until onFinish restores it.
                mCvPasswordForgetCountDownView.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (mCvPasswordForgetCountDownView == null) {
                    //View未绑定时不更新
                    return;
                }
                //重新设置文字
                mCvPasswordForgetCountDownView.setText("发送验证码");
                //设置可点击
                mCvPasswordForgetCountDownView.setClickable(true);
            }
        }.start();
    }

    @Override
    public void GetRegisterSuccess() {
        // Registration success only shows a message and closes the screen. Unlike login, nothing
        // is stored locally.
        showErrMsg("注册成功");
        finishActivity();
    }
}
