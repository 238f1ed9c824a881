/*
 * Runs the screen that binds a phone number to the openId and nickname passed in the launching
 * intent. A tap on the countdown view or the submit button is checked locally, then handed to the
 * presenter as a code request or a bind request. The presenter answers through GetCodeSuccess,
 * which starts a 60-second resend countdown, or through GetLoginSuccess, which stores the returned
 * user in the local database and moves to MainActivity. The openId read in onSetUpView is later
 * sent with the bind request and saved with the user record, so it must be read before either
 * happens.
 */
package com.valnerix.clgshops.ui.iphonewx;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.greendao.UserInfoDao;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.util.DestroyActivityUtil;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.EditTextField;

public final class BindMobilePhoneActivity extends MVPBaseActivity<BindMobilePhoneContract.View, BindMobilePhonePresenter> implements BindMobilePhoneContract.View {
    /**
     * These defaults last only until onSetUpView, which replaces them with intent extras;
     * getStringExtra gives null when an extra is absent.
     */
    private String openId = "";
    private String wxNickname = "";
    @BindView(R.id.titleView)
    AppCompatTextView mTitleTextView;
    @BindView(R.id.ed_iphone_edit_text)
    EditTextField mEdiphoneEditTextView;
    @BindView(R.id.edit_bind_code_text)
    EditTextField mEditBindCodeTextView;
    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCvPasswordForgetCountDown;
    /**
     * Holds at most one live resend countdown, so it can be cancelled when replaced or when the
     * screen is destroyed.
     */
    private CountDownTimer timer;


    @Override
    protected int onSetContentViewId() {
        return R.layout.bind_mobile_phone_activity;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        openId = getIntent().getStringExtra("openId");
        wxNickname = getIntent().getStringExtra("wxNickname");
    }

    @Override
    protected void onSetEntry() {
        mTitleTextView.setText("绑定手机号");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first contact of a gesture can hide the keyboard, and the event still goes to
        // super, so views receive the touch as usual.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前焦点所在View
            View v = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            KeyBoard.hideKeyboard(ev, v, this);
        }
        return super.dispatchTouchEvent(ev);

    }

    @OnClick({R.id.btn_back, R.id.cv_password_forget_countdown, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.tv_submit:
                // Submit checks the phone first and then the code, and shows only the first
                // failing message.
                if (!checkCodeData()) {
                    return;
                }
                if (!CodeISNULLData()) {
                    return;
                }
                mPresenter.GetBindIphone(mEdiphoneEditTextView.getText().toString().trim(), mEditBindCodeTextView.getText().toString().trim(), openId);

                break;
            case R.id.cv_password_forget_countdown:
                // Requesting a code needs only a valid phone; the code field is not checked.
                if (!checkCodeData()) {
                    return;
                }
                mPresenter.GetCode(mEdiphoneEditTextView.getText().toString().trim());
                break;
        }
    }

    /**
     * Fails with a message when the phone field is empty or shorter than 11 characters, so a
     * 10-digit entry is rejected.
     */
    private boolean checkCodeData() {
        if (TextUtils.isEmpty(mEdiphoneEditTextView.getText().toString())) {
            showErrMsg("请输入手机号");
            return false;
        } else if (mEdiphoneEditTextView.getText().toString().length() < 11) {
            showErrMsg("请输入11位手机号");
            return false;
        }
        return true;
    }

    /**
     * Same pattern for the code: empty, or under 6 characters such as "12345", is rejected with
     * its own message.
     */
    private boolean CodeISNULLData() {
        if (TextUtils.isEmpty(mEditBindCodeTextView.getText().toString())) {
            showErrMsg("请输入验证码");
            return false;
        } else if (mEditBindCodeTextView.getText().toString().length() < 6) {
            showErrMsg("请输入6位验证码");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from running after the screen is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    public void GetCodeSuccess() {
        showErrMsg("验证码获取成功");
        // A previous countdown is stopped first so two timers never write to the same label.
        if (timer != null) {
            timer.cancel();
        }
        // Counts 60000 ms in 1000 ms ticks; integer division truncates, so 58999 ms left shows as
        // 58.
        timer = new CountDownTimer(60 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // The bound view field can be null once the view bindings are cleared, so ticks
                // that arrive then are ignored.
                if (mCvPasswordForgetCountDown == null) {
                    return;
                }
                int second = (int) (millisUntilFinished / 1000);
                mCvPasswordForgetCountDown.setText(second + "s后重新获取");
                // The view stays unclickable for the whole countdown, so no second code request
                // can be sent until onFinish.
                mCvPasswordForgetCountDown.setClickable(false);
            }

            public void onFinish() {
                if (mCvPasswordForgetCountDown == null) {
                    return;
                }
                // When the countdown ends, the label is reset and taps can request a new code.
                mCvPasswordForgetCountDown.setText("发送验证码");
                mCvPasswordForgetCountDown.setClickable(true);
            }
        }.start();
    }

    @Override
    public void GetLoginSuccess(final GetLoginDataResponse response) {
        UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        // The record stored under key "1" is reused when present, so fields not set below keep
        // their stored values.
        UserInfo userInfo = userInfoDao.load("1");
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setLoginStatus("0");
        userInfo.setUserID(String.valueOf(response.getData().getId()));
        userInfo.setUserName(response.getData().getUsername());
        userInfo.setCellphone(response.getData().getCellphone());
        userInfo.setUserToken(response.getData().getToken());
        userInfo.setSex(response.getData().getSex());
        // Each branch sets the flag of the first role that is true; if no role is set, the flags
        // are left as they were.
        if (response.getData().getIdentifyRoles().isAgent()) {
            //代理
            userInfo.setAgent(response.getData().getIdentifyRoles().isAgent());
        } else if (response.getData().getIdentifyRoles().isCommon()) {
            //普通用户
            userInfo.setCommon(response.getData().getIdentifyRoles().isCommon());
        } else if (response.getData().getIdentifyRoles().isMerchant()) {
            //商家
            userInfo.setMerchant(response.getData().getIdentifyRoles().isMerchant());
        }
        // Saves the openId and nickname from the intent, not values from the response.
        userInfo.setOpenid(openId);
        userInfo.setWxUserName(wxNickname);
        // insertOrReplace writes the record whether it was loaded or newly created.
        userInfoDao.insertOrReplace(userInfo);
        // Runs only after the record has been written.
        StartApp.getApplication().resetUser();
        startActivity(MainActivity.class);
        //销毁页面
        DestroyActivityUtil.destoryActivity("SettingActivity");
        DestroyActivityUtil.destoryActivity("MainActivity");
        DestroyActivityUtil.destoryActivity("LoginActivity");
        DestroyActivityUtil.destoryActivity("AccountSecurityActivity");
        // This screen closes itself last, after starting MainActivity and closing the named
        // screens.
        finish();
    }
}
