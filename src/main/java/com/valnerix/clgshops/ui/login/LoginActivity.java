/*
 * Drives the login screen, where the user signs in with a phone number plus either an SMS code or
 * a password, or through WeChat. Click handlers check the input fields and pass requests to the
 * presenter, which answers through the UserLoginContract.View callbacks further down. A phone
 * login closes the screen only after two round trips: GetLoginSuccess saves credentials and the
 * local user row and asks for push-token registration, then GetTpnsSuccess finishes. The
 * remembered phone, password and checkbox state are kept in preferences, written on success and
 * read back in onSetUpView.
 */
package com.valnerix.clgshops.ui.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.AndroidBug5497Workaround;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.baselib.utils.ToastUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.greendao.UserInfoDao;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;
import com.valnerix.clgshops.ui.forget.ForgetActivity;
import com.valnerix.clgshops.ui.login.registered.RegisteredActivity;
import com.valnerix.clgshops.util.DestroyActivityUtil;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.CustomDialog;
import com.valnerix.clgshops.view.EditTextField;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登录界面
 */

public class LoginActivity extends MVPBaseActivity<UserLoginContract.View, UserLoginPresenter> implements UserLoginContract.View {

    @BindView(R.id.kjCodeView)
    AppCompatTextView mKjCodeTextView;
    @BindView(R.id.zhPasswordView)
    AppCompatTextView mZhPasswordTextView;
    @BindView(R.id.un_login_password)
    AppCompatTextView mUnLoginPasswordTextView;
    @BindView(R.id.check_box_text)
    AppCompatCheckBox mCheckBoxView;
    @BindView(R.id.codeLinearView)
    LinearLayout mCodeLinearView;
    @BindView(R.id.passwordLinearView)
    LinearLayout mPasswordLinearView;
    @BindView(R.id.et_login_phone)
    EditTextField mEtLoginPhone;
    @BindView(R.id.et_password_forget_code)
    EditTextField mEtPasswordForgetCodeText;
    @BindView(R.id.et_login_password)
    EditTextField mEtLoginPasswordTextView;
    @BindView(R.id.cv_password_forget_countdown)
    CountdownView mCvPasswordForgetCountDown;
    @BindView(R.id.check_box_lable)
    AppCompatCheckBox mCheckBoxLableTextView;
    /**
     * Password read from preferences at setup and kept even when remembering is off, so the
     * password tab can refill it later if the remember box is ticked.
     */
    private String username;
    private String password;

    /**
     * True while the password tab is active and false for the SMS-code tab. It starts false, so
     * submit uses the code path until zhPasswordView is tapped.
     */
    private boolean flagLogin = false;
    /**
     * Countdown for the resend-code button. Only one runs at a time, and onDestroy cancels it.
     */
    private CountDownTimer timer;

    /**
     * Both "logOut" and "versionout" clear the existing task so this screen starts a fresh one,
     * and only "versionout" also carries msg and data. flag must not be null because equals is
     * called on it. It is always added as the "flag" extra.
     */
    public static void startActivity(Context context, String flag, String msg, String data) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (flag.equals("logOut")) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (flag.equals("versionout")) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("msg", msg);
            intent.putExtra("data", data);
        }
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //解决软键盘遮挡EditText
        AndroidBug5497Workaround.assistActivity(this);


        // Prefills the phone saved by GetLoginSuccess. An empty or missing preference leaves the
        // field empty.
        username = PreferencesUtils.getString(context, "remember_name");
        if (!TextUtils.isEmpty(username)) {
            mEtLoginPhone.setText(username);
        } else {
            mEtLoginPhone.setText("");
        }
        // The saved password is shown only when the isChecked preference, written at login
        // success, is true.
        password = PreferencesUtils.getString(LoginActivity.this, "remember_password");
        if (PreferencesUtils.getBoolean(LoginActivity.this, "isChecked")) {
            mEtLoginPasswordTextView.setText(password);
        } else {
            mEtLoginPasswordTextView.setText("");
        }

        mCheckBoxView.setChecked(PreferencesUtils.getBoolean(LoginActivity.this, "isChecked"));

    }

    @Override
    protected void onSetEntry() {
        // The privacy dialog reappears on every start until it is accepted once. Declining stores
        // false and closes the screen.
        if (!PreferencesUtils.getBoolean(context, "IS_READ")) {
            showDialog("隐私协议", "https://www.shop.example/file/platform/%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AEaaa.html");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Whenever StartApp holds an openid on resume, the WeChat login request is sent.
        // GetWxLoginSuccess closes the screen if it returns data.
        if (!TextUtils.isEmpty(StartApp.getOpenid())) {
            mPresenter.GetWXLoginData(StartApp.getOpenid());
        }
    }

    /**
     * msg is passed to the dialog as its message; the callers here pass page addresses. Agreeing
     * stores IS_READ true. The other button stores false and finishes the activity.
     */
    private void showDialog(String Title, String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(LoginActivity.this);
        builder.setMessage(msg);
        builder.setTitle(Title);
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferencesUtils.putBoolean(context, "IS_READ", true);
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("暂不使用", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PreferencesUtils.putBoolean(context, "IS_READ", false);
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_login;
    }

    @OnClick({R.id.register_text_view, R.id.iv_login_wechat, R.id.fuwu_xy_text_view,
            R.id.tv_submit, R.id.xieyi_text_view, R.id.closeView, R.id.kjCodeView,
            R.id.un_login_password, R.id.zhPasswordView, R.id.cv_password_forget_countdown})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeView:
                finishActivity();
                break;
            case R.id.register_text_view:
                startActivity(RegisteredActivity.class);
                break;
            case R.id.iv_login_wechat:
                // WeChat login needs the agreement box ticked. After the request is sent, the
                // activity is registered with DestroyActivityUtil under "LoginActivity".
                if (!mCheckBoxLableTextView.isChecked()) {
                    showErrMsg("请阅读并同意用户协议");
                    return;
                }
                weChatAuth();
                DestroyActivityUtil.addDestoryActivityToMap(LoginActivity.this,"LoginActivity");
                break;
            case R.id.fuwu_xy_text_view:
                showDialog("服务协议", "file:///android_asset/html/服务协议.html");
                break;
            case R.id.xieyi_text_view:
                showDialog("隐私协议", "https://www.shop.example/file/platform/%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AEaaa.html");
                break;
            case R.id.tv_submit:
                // Both tabs check the phone first. The active tab then decides whether the
                // password or the code is validated, and the unused value is sent as an empty
                // string.
                if (!checkCodeData()) {
                    return;
                }
                if (flagLogin) {
                    if (!PhoneISNULLData()) {
                        return;
                    }
                    mPresenter.PasswordLogin(mEtLoginPhone.getText().toString().trim(), "", mEtLoginPasswordTextView.getText().toString().trim());
                } else {
                    if (!CodeISNULLData()) {
                        return;
                    }
                    mPresenter.PasswordLogin(mEtLoginPhone.getText().toString().trim(), mEtPasswordForgetCodeText.getText().toString().trim(), "");
                }
                break;
            // Switches to the code tab: highlights its title, hides the forgot-password link and
            // the remember box, and clears any old code.
            case R.id.kjCodeView:
                mUnLoginPasswordTextView.setVisibility(View.GONE);
                mZhPasswordTextView.setTextSize(16);
                mZhPasswordTextView.setTextColor(ContextCompat.getColor(this, R.color.cl_888888));
                mKjCodeTextView.setTextSize(20);
                mKjCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.color_button_start));
                mCodeLinearView.setVisibility(View.VISIBLE);
                mPasswordLinearView.setVisibility(View.GONE);

                mEtPasswordForgetCodeText.setText("");

                mCheckBoxView.setVisibility(View.GONE);
                flagLogin = false;
                break;
            case R.id.zhPasswordView:
                mUnLoginPasswordTextView.setVisibility(View.VISIBLE);
                mKjCodeTextView.setTextSize(16);
                mKjCodeTextView.setTextColor(ContextCompat.getColor(this, R.color.cl_888888));
                mZhPasswordTextView.setTextSize(20);
                mZhPasswordTextView.setTextColor(ContextCompat.getColor(this, R.color.color_button_start));
                mCodeLinearView.setVisibility(View.GONE);
                mPasswordLinearView.setVisibility(View.VISIBLE);
                // Refills the remembered password only while the remember box is ticked.
                mEtLoginPasswordTextView.setText(mCheckBoxView.isChecked() ? password : "");

                mCheckBoxView.setVisibility(View.VISIBLE);
                flagLogin = true;
                break;
            case R.id.un_login_password:
                startActivity(ForgetActivity.class);
                break;
            case R.id.cv_password_forget_countdown:
                // Requesting a code needs a valid phone. On success, GetCodeSuccess starts the
                // countdown.
                if (!checkCodeData()) {
                    return;
                }
                mPresenter.GetCode(mEtLoginPhone.getText().toString().trim());
                break;
        }
    }

    /**
     * Rejects an empty field and anything under 11 characters. Longer input and non-digits pass,
     * so both "12345678901" and "123456789012" return true.
     */
    private boolean checkCodeData() {
        if (TextUtils.isEmpty(mEtLoginPhone.getText().toString())) {
            showErrMsg("请输入手机号");
            return false;
        }
        if (mEtLoginPhone.getText().toString().length() < 11) {
            showErrMsg("请输入11位手机号");
            return false;
        }
        return true;
    }

    //验证非空
    private boolean PhoneISNULLData() {
        // The password must have at least 6 characters: 5 fails and 6 passes. The agreement box is
        // checked only after the length.
        if (TextUtils.isEmpty(mEtLoginPasswordTextView.getText().toString())) {
            showErrMsg("请输入密码");
            return false;
        }
        if (mEtLoginPasswordTextView.getText().toString().length() < 6) {
            showErrMsg("请输入6位以上密码");
            return false;
        }
        if (!mCheckBoxLableTextView.isChecked()) {
            showErrMsg("请先阅读并勾选页面协议");
            return false;
        }
        return true;
    }

    //验证非空
    private boolean CodeISNULLData() {

        // The code needs at least 6 characters, and longer codes also pass. As on the password
        // path, the agreement box is checked last.
        if (TextUtils.isEmpty(mEtPasswordForgetCodeText.getText().toString())) {
            showErrMsg("请输入验证码");
            return false;
        }

        if (mEtPasswordForgetCodeText.getText().toString().length() < 6) {
            showErrMsg("请输入6位验证码");
            return false;
        }
        if (!mCheckBoxLableTextView.isChecked()) {
            showErrMsg("请先阅读并勾选页面协议");
            return false;
        }
        return true;
    }

    /**
     * Created on the first WeChat tap and reused afterwards.
     */
    private IWXAPI api;

    private void weChatAuth() {
        //微信学授权登录
        if (api == null) {
            // registerApp runs once, together with creation.
            api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }
        // If the WeChat client is not installed, no request is sent and only a toast is shown.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show(context, "您还未安装微信客户端");
            return;
        }
        try {
            // Requests the snsapi_userinfo scope. Any exception from sending is printed and
            // swallowed, so the user sees no message.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * 软键盘消失
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on touch-down, letting KeyBoard decide from the event and the focused view
        // whether to hide the keyboard. The event is always passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            KeyBoard.hideKeyboard(ev, v, this);//调用方法判断是否需要隐藏键盘
        }
        return super.dispatchTouchEvent(ev);

    }

    @Override
    public void GetCodeSuccess() {
        showErrMsg("验证码获取成功");
        // A repeated successful request cancels the running countdown before starting a new 60 s
        // one that ticks every second.
        if (null != timer) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onFinish() {
                // The bound view is null after unbind, so both callbacks skip updating it.
                if (mCvPasswordForgetCountDown == null) {
                    return;
                }
                mCvPasswordForgetCountDown.setText("发送验证码");

                mCvPasswordForgetCountDown.setClickable(true);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (mCvPasswordForgetCountDown == null) {
                    return;
                }
                // Integer division truncates, so 4500 ms left shows "4s".
                int time = (int) (millisUntilFinished / 1000);
                mCvPasswordForgetCountDown.setText(time + "s" + "后重新获取");
                // Clicks are blocked during the countdown and allowed again in onFinish.
                mCvPasswordForgetCountDown.setClickable(false);
            }
        }.start();
    }

    @Override
    public void GetLoginSuccess(GetLoginDataResponse dataResponse) {
        // A null data payload is ignored, which leaves the screen open with no message.
        if (dataResponse.getData() != null) {
            // A ticked box stores the typed password. Unticked clears it, so the next setup shows
            // an empty password field.
            if (mCheckBoxView.isChecked()) {
                PreferencesUtils.putBoolean(context, "isChecked", true);
                PreferencesUtils.putString(context, "remember_password", mEtLoginPasswordTextView.getText().toString().trim());
            } else {
                PreferencesUtils.putBoolean(context, "isChecked", false);
                PreferencesUtils.putString(context, "remember_password", "");
            }

            // The saved phone comes from the server response, not from the input field.
            PreferencesUtils.putString(context, "remember_name", dataResponse.getData().getCellphone());

            UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
            // The local user row always uses key "1". A missing row is created, given the push
            // token stored in preferences, and saved.
            UserInfo userInfo = userInfoDao.load("1");
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            userInfo.setTpnsToken(PreferencesUtils.getString(context, "TPNSTOKEN"));
            userInfoDao.insertOrReplace(userInfo);

            StartApp.getApplication().resetUser();
            // The screen stays open until GetTpnsSuccess finishes it.
            mPresenter.GetTpnsTokenRegister(StartApp.getTpnsToken());
        }
    }

    @Override
    public void GetWxLoginSuccess(GetLoginDataResponse dataResponse) {
        if (dataResponse.getData() != null) {
           finishActivity();
        }
    }

    @Override
    public void GetTpnsSuccess() {
        finishActivity();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops further ticks from reaching views after the activity is destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
