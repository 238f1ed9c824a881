/*
 * Drives the change-login-password screen by checking the form, then passing requests to the
 * presenter. Tapping the code button checks the phone and calls GetCode. The presenter answers
 * through GetCodeSuccess, which starts a 60-second countdown on that button. Submit runs the full
 * check and calls SetUserPass. SetUserPassSuccess shows a message and closes the screen. The eye
 * icons toggle masking on each password field, and every touch-down first lets KeyBoard decide
 * whether to hide the keyboard.
 */
package com.valnerix.clgshops.ui.upiphone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.EditTextField;

public class ChangeLoginPassWordActivity extends MVPBaseActivity<ChangeLoginPassWordContract.View, ChangeLoginPassWordPresenter> implements ChangeLoginPassWordContract.View{

    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.fl_top)
    FrameLayout mViewTopMenu;
    @BindView(R.id.tv_submit)
    AppCompatTextView mTvSubmit;
    @BindView(R.id.code_onclick_view)
    CountdownView mCodeOnclickView;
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
     * True while the first new-password field is masked. Each eye-icon click inverts it.
     */
    private boolean isHideFirst = true;
    /**
     * Masking flag for the repeat-password field, toggled independently of isHideFirst.
     */
    private boolean isPassFlag = true;
    @BindView(R.id.forget_look_rounded)
    RoundedImageView mForgetLookRounded;
    private String uuid;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {


    }

    @Override
    protected void onSetEntry() {

        mTitleView.setText("修改登录密码");

    }


    @OnClick({R.id.tv_submit, R.id.btn_back, R.id.code_onclick_view, R.id.forget_look_image_view, R.id.forget_look_rounded})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                // Nothing is sent unless every rule passes, and the failing rule has already shown
                // its message.
                if (!checkInfoData()) {
                    return;
                }
                // Arguments follow the contract order: code, phone, then new password. The repeat
                // field is used only for the match check.
                mPresenter.SetUserPass(mForgetCodeEditText.getText().toString(), mForgetIphoneEditText.getText().toString(), mForgetPasswordEditText.getText().toString());

                break;
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.code_onclick_view:

                // Only the phone rules gate the code request; the other fields may still be empty.
                if (!checkCodeData()) {
                    return;
                }
                mPresenter.GetCode(mForgetIphoneEditText.getText().toString());
                break;

            case R.id.forget_look_image_view:
                // A true flag means the click reveals the text and swaps the icon. A false flag
                // masks the text again.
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
                // Puts the cursor back at the end after masking changes, for example at 8 when 8
                // characters are typed.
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
                int len = mForgetPassEditText.getText().toString().length();
                mForgetPassEditText.setSelection(len);
                break;
        }
    }


    /**
     * Returns false at the first failing field in screen order. The phone and code lengths are
     * minimums only, and the passwords must match exactly as strings.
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the keyboard check, once per gesture. The event is always
        // passed to super, so views still get the touch.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyBoard.hideKeyboard(ev, getCurrentFocus(), ChangeLoginPassWordActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Phone-only check used before a code request. For example, a 10-character entry fails with
     * the 11-digit message.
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
    /**
     * Shared by GetCodeSuccess and onDestroy, and replaced on each new code request.
     */
    private CountDownTimer timer;
    @Override
    public void GetCodeSuccess() {
        showErrMsg("验证码获取成功");
        // Cancels a countdown that is still running before a new one is created, so two timers
        // never write to the same button.
        if (timer != null) {
            timer.cancel();
        }
        // Runs for 60000 ms with a tick every 1000 ms. Integer division truncates, so 59400 ms
        // remaining shows as 59 followed by the retry label.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The binding nulls this field on unbind, so ticks that arrive after teardown are
                // skipped.
                if (mCodeOnclickView == null) {
                    return;
                }
                int time = (int) (millisUntilFinished / 1000);
                mCodeOnclickView.setText( time+ "s" + "后重新获取");
                // Set on every tick so taps during the countdown cannot request another code.
                // onFinish makes the button clickable again.
                mCodeOnclickView.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (mCodeOnclickView == null) {
                    return;
                }
                // Restores the send label once the full minute has passed.
                mCodeOnclickView.setText("发送验证码");
                mCodeOnclickView.setClickable(true);
            }
        }.start();

    }

    @Override
    public void SetUserPassSuccess() {
        // Shows the confirmation first, then closes the screen.
        showErrMsg("修改成功，请牢记新密码");
        finishActivity();
    }
    @Override
    public void onDestroy() {
        // Stops the countdown so it cannot outlive the activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
