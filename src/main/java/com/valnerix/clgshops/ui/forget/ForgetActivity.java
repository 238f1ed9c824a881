/*
 * Handles a password reset: the user enters a phone number, requests a code, then enters the code
 * and the new password twice. Clicks go through onViewClicked, which validates the fields before
 * calling the presenter's GetCode or SetUserPass. The presenter answers through GetCodeSuccess,
 * which starts a 60-second countdown on the code button, or through SetUserPassSuccess, which
 * shows a message and closes the screen. Two flags track whether each password field is masked,
 * and the timer field is shared by GetCodeSuccess and onDestroy.
 */
package com.valnerix.clgshops.ui.forget;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.AndroidBug5497Workaround;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.EditTextField;

public class ForgetActivity extends MVPBaseActivity<ForgetPasswordContract.View, ForgetPasswordPresenter> implements ForgetPasswordContract.View {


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
    @BindView(R.id.forget_look_rounded)
    RoundedImageView mForgetLookRounded;
    private PopupWindow popupWindow;
    /**
     * Holds at most one running countdown; it is replaced on each successful code request and
     * cancelled in onDestroy.
     */
    private CountDownTimer timer;


    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("忘记密码");
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_forget;
    }

    @OnClick({R.id.code_onclick_view, R.id.tv_submit, R.id.btn_back, R.id.forget_look_image_view, R.id.forget_look_rounded})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.code_onclick_view:
                if (!checkCodeData()) {
                    return;
                }
                // Only the phone is checked here; the code and password fields may still be empty.
                mPresenter.GetCode(mForgetIphoneEditText.getText().toString());
                break;
            case R.id.tv_submit:
                if (!checkInfoData()) {
                    return;
                }
                // The argument order is code, phone, new password, matching SetUserPass in the
                // contract.
                mPresenter.SetUserPass(mForgetCodeEditText.getText().toString(), mForgetIphoneEditText.getText().toString(), mForgetPasswordEditText.getText().toString());
                break;
            case R.id.forget_look_image_view:
                // isHideFirst true means the new-password field is masked, so this click reveals
                // it and swaps to the open-eye icon; the next click masks it again.
                if (isHideFirst) {
                    mForgetLookImageView.setImageResource(R.mipmap.icon_look_psd);
                    HideReturnsTransformationMethod method1 = HideReturnsTransformationMethod.getInstance();
                    mForgetPasswordEditText.setTransformationMethod(method1);
                    isHideFirst = false;
                } else {
                    mForgetLookImageView.setImageResource(R.mipmap.icon_look);
                    PasswordTransformationMethod method =
                            PasswordTransformationMethod.getInstance();
                    mForgetPasswordEditText.setTransformationMethod(method);
                    isHideFirst = true;
                }
                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                int indexPassword = mForgetPasswordEditText.getText().toString().length();
                mForgetPasswordEditText.setSelection(indexPassword);
                break;
            case R.id.forget_look_rounded:
                // Same toggle for the confirmation field, with its own flag so each field is
                // masked independently.
                if (isPassFlag) {
                    mForgetLookRounded.setImageResource(R.mipmap.icon_look_psd);
                    HideReturnsTransformationMethod method2 = HideReturnsTransformationMethod.getInstance();
                    mForgetPassEditText.setTransformationMethod(method2);
                    isPassFlag = false;
                } else {
                    mForgetLookRounded.setImageResource(R.mipmap.icon_look);
                    PasswordTransformationMethod method =
                            PasswordTransformationMethod.getInstance();
                    mForgetPassEditText.setTransformationMethod(method);
                    isPassFlag = true;
                }
                int indexPass = mForgetPassEditText.getText().toString().length();
                mForgetPassEditText.setSelection(indexPass);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one message is shown; an
     * empty phone is reported before a password mismatch. Lengths are only minimums: a 12-digit
     * phone or a 7-character code passes.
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
        // Compared as exact strings, so a trailing space makes the two passwords differ.
        if (!mForgetPasswordEditText.getText().toString().equals(mForgetPassEditText.getText().toString())) {
            showErrMsg("两次密码输入不同");
            return false;
        }
        return true;
    }

    /**
     * Both start true, treating both password fields as masked at first.
     */
    private boolean isHideFirst = true;
    private boolean isPassFlag = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only the press that starts a gesture is handled here; the focused view and the event go
        // to KeyBoard.hideKeyboard. super is always called, so the touch still reaches the views.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            KeyBoard.hideKeyboard(event, v, this);
        }
        return super.dispatchTouchEvent(event);
    }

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

    @Override
    public void GetCodeSuccess() {
        showErrMsg("验证码获取成功");
        // Cancelling the old timer stops two countdowns from writing to the button at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // The view fields are null after unbind, so ticks arriving then do nothing.
                if (mCodeOnclickView == null) return;
                // Rounds down to whole seconds: with l of 45500 ms the button shows 45.
                int seconds = (int) (l / 1000);
                mCodeOnclickView.setText(seconds + "s后重新获取");
                // Kept unclickable on every tick, so no new code can be requested until onFinish
                // restores it.
                mCodeOnclickView.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (mCodeOnclickView == null) return;
                mCodeOnclickView.setText("发送验证码");
                mCodeOnclickView.setClickable(true);
            }
        }.start();
    }

    @Override
    public void UserUpdatePassSuccess() {
        showErrMsg("密码修改成功，请牢记");
        finishActivity();
    }

    @Override
    public void SetUserPassSuccess() {
        showErrMsg("修改成功，请牢记");
        finishActivity();
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no tick or finish runs on a torn-down screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
