/*
 * Shows a change-password form with phone, verification code, new password and repeat-password
 * fields, and checks them when tapped. Taps on back, submit, the code button and the two eye icons
 * all arrive at onViewClicked through the generated binding. Each eye icon flips its own flag and
 * switches one password field between masked and plain text. Both checks stop at the first rule
 * that fails and show its message through showErrMsg.
 */
package com.valnerix.clgshops.ui.updatepass;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.AndroidBug5497Workaround;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.EditTextField;

public class UpdataPassWordActivity extends MVPBaseActivity {

    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.tv_submit)
    AppCompatTextView mTvSubmit;
    @BindView(R.id.code_onclick_view)
    AppCompatTextView mCodeOnclickView;
    @BindView(R.id.forget_iphone_edit_text)
    EditTextField mForgetIphoneEditText;
    @BindView(R.id.forget_code_edit_text)
    EditTextField mForgetCodeEditText;
    @BindView(R.id.forget_password_edit_text)
    EditTextField mForgetPasswordEditText;
    @BindView(R.id.forget_pass_edit_text)
    EditTextField mForgetPassEditText;
    @BindView(R.id.forget_look_image_view)
    RoundedImageView mForgetLookImageView;

    /**
     * True while the first new-password field is masked. It starts true to match the field's
     * initial state, and each eye-icon click inverts it.
     */
    private boolean isHideFirst = true;
    /**
     * Same role as isHideFirst, but for the repeat-password field and its own eye icon, so the two
     * fields toggle independently.
     */
    private boolean isPassFlag = true;
    @BindView(R.id.forget_look_rounded)
    RoundedImageView mForgetLookRounded;
    private String uuid;
    private PopupWindow popupWindow;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_update_pass;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);

    }



    @Override
    protected void onSetEntry() {

        mTitleView.setText("修改密码");

    }


    @OnClick({R.id.btn_back, R.id.tv_submit, R.id.code_onclick_view, R.id.forget_look_image_view, R.id.forget_look_rounded})
    public void onViewClicked(View view) {
        // No code follows the switch, so return and break both end the handler here.
        switch (view.getId()) {
            case R.id.tv_submit:
                // Runs the full form check, which shows the message for the first failing field.
                checkInfoData();
                return;
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.code_onclick_view:
                checkCodeData();
                return;

            case R.id.forget_look_image_view:
                // When the flag is true the click shows plain text and swaps the icon. The next
                // click restores masking and the other icon.
                if (isHideFirst) {
                    mForgetLookImageView.setImageResource(R.mipmap.icon_look_psd);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    mForgetPasswordEditText.setTransformationMethod(method);
                    isHideFirst = false;
                } else {
                    mForgetLookImageView.setImageResource(R.mipmap.icon_look);
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    mForgetPasswordEditText.setTransformationMethod(method);
                    isHideFirst = true;
                }
                // Resetting the transformation method can move the cursor, so it is put back at
                // the end. For example, with 8 characters typed the selection goes to 8.
                int index = mForgetPasswordEditText.getText().toString().length();
                mForgetPasswordEditText.setSelection(index);
                break;
            case R.id.forget_look_rounded:
                if (isPassFlag) {
                    mForgetLookRounded.setImageResource(R.mipmap.icon_look_psd);
                    HideReturnsTransformationMethod method = HideReturnsTransformationMethod.getInstance();
                    mForgetPassEditText.setTransformationMethod(method);
                    isPassFlag = false;
                } else {
                    mForgetLookRounded.setImageResource(R.mipmap.icon_look);
                    PasswordTransformationMethod method = PasswordTransformationMethod.getInstance();
                    mForgetPassEditText.setTransformationMethod(method);
                    isPassFlag = true;
                }
                // Same cursor restore for the repeat field after its masking changes.
                int len = mForgetPassEditText.getText().toString().length();
                mForgetPassEditText.setSelection(len);
              break;
        }
    }


    /**
     * Checks the fields in screen order and returns false at the first failure. Lengths are only
     * minimums: a 12-character phone passes the 11 check and a 7-character code passes the 6
     * check. The passwords must be equal as strings, so case and spaces count.
     */
    private boolean checkInfoData() {
        if (TextUtils.isEmpty(mForgetIphoneEditText.getText().toString())) {
            showErrMsg("请输入手机号");
            return false;
        }
        if (mForgetIphoneEditText.getText().toString().length() < 11) {
            showErrMsg("请输入11位手机号");
            return false;
        }
        if (TextUtils.isEmpty(mForgetCodeEditText.getText().toString())) {
            showErrMsg("请输入验证码");
            return false;
        }
        if (mForgetCodeEditText.getText().toString().length() < 6) {
            showErrMsg("请输入6位数字验证码");
            return false;
        }
        if (TextUtils.isEmpty(mForgetPasswordEditText.getText().toString())) {
            showErrMsg("请输入新密码");
            return false;
        }
        if (TextUtils.isEmpty(mForgetPassEditText.getText().toString())) {
            showErrMsg("请再次输入新密码");
            return false;
        }

        if (!mForgetPasswordEditText.getText().toString().equals(mForgetPassEditText.getText().toString())) {
            showErrMsg("两次密码输入不同");
            return false;
        }
        return true;
    }

    /**
     * Lighter check run before asking for a code: only the phone field matters. For example, a
     * 10-character entry fails with the 11-digit message.
     */
    private boolean checkCodeData() {

        if (TextUtils.isEmpty(mForgetIphoneEditText.getText().toString())) {
            showErrMsg("请输入手机号");
            return false;
        }
        if (mForgetIphoneEditText.getText().toString().length() < 11) {
            showErrMsg("请输入11位手机号");
            return false;
        }
        return true;
    }

    private CountDownTimer timer;
    @Override
    public void onDestroy() {
        // Cancels any countdown and drops the reference before the base teardown, so no tick runs
        // against a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
