/*
 * Drives WeChat login and binding, with the WeChat client's part done by direct calls.
 * weChatAnswers hands WXEntryActivity a successful SendAuth.Resp, and the app exchanges the code
 * at Config.WX_API_URL, which the @Before points at the test server. An unknown openid leads to
 * BindMobilePhoneActivity, where bindPhone types a phone and a sent code, then waits for
 * MainActivity. A bound openid goes straight to MainActivity. Tests then compare the stored
 * UserInfo, the server record and the 账户安全 label.
 */
package com.valnerix.clgshops.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.ui.iphonewx.BindMobilePhoneActivity;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.setting.usersetting.AccountSecurityActivity;
import com.valnerix.clgshops.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * WeChat login, binding a phone to it, binding and unbinding from 账户安全.
 * WeChat itself is not here: its check says so, and its part (returning SendAuth.Resp to WXEntryActivity) is done
 * by the test; the OAuth web API (Config.WX_API_URL) is the shop server's stand-in.
 */
public class WeChatTest extends AccountBase {

    @Before
    public void pointOAuthAtShopServer() {
        // Config.WX_API_URL is static, so it is set again before each test to that test's server.
        Config.WX_API_URL = server.url();
    }

    /** WeChat's part: it opens WXEntryActivity and hands it the authorisation code; returns what the app opened. */
    private static Intent weChatAnswers(String code) {
        // Drains the application's queue so the Intent returned below is the one WXEntryActivity
        // starts.
        while (shadowOf(StartApp.getApplication()).getNextStartedActivity() != null) {
            // screens opened before WeChat returned to the app
        }
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        // onResp is called directly with ERR_OK and a code, the answer WeChat gives on success.
        wx.onResp(resp);
        // The code exchange is asynchronous, so the activity's started Intent is peeked until one
        // is present, then taken.
        waitFor(() -> shadowOf(wx).peekNextStartedActivity() != null);
        return shadowOf(wx).getNextStartedActivity();
    }

    /** On BindMobilePhoneActivity: phone, a code the server sent, 提交; returns the screen it opened. */
    private static Intent bindPhone(Intent bindScreen, String phone) throws Exception {
        // Fails early if the answer led somewhere other than the binding screen.
        assertEquals(BindMobilePhoneActivity.class.getName(), bindScreen.getComponent().getClassName());
        BindMobilePhoneActivity bind = open(bindScreen);
        type(bind, R.id.ed_iphone_edit_text, phone);
        type(bind, R.id.edit_bind_code_text, sendCode(bind, R.id.cv_password_forget_countdown, phone));
        click(bind.findViewById(R.id.tv_submit));
        // Submit closes the binding screen once the server has bound the phone; the MainActivity
        // Intent it starts is returned.
        waitFor(bind::isFinishing);
        return next(bind, MainActivity.class);
    }

    @Test
    public void weChatLoginBindsPhoneThenLogsInBoundAccount() throws Exception {
        String phone = newPhone();
        PreferencesUtils.putBoolean(StartApp.getApplication(), "IS_READ", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.check_box_lable)).setChecked(true);
        // With the agreement ticked, the icon tap reaches the client check, which refuses because
        // no WeChat client is installed here.
        refused(login, R.id.iv_login_wechat, "您还未安装微信客户端");

        // an openid no account has: the phone-binding screen, then wxRegister logs in
        Intent bindScreen = weChatAnswers("code-" + phone);
        String openid = bindScreen.getStringExtra("openId");
        assertTrue(bindScreen.getStringExtra("wxNickname").startsWith("微信用户"));
        // Binding logs the user in, stores the openid both locally and on the server, and keeps
        // the WeChat nickname in StartApp.
        bindPhone(bindScreen, phone);
        assertTrue(StartApp.getApplication().isLogin());
        UserInfo user = storedUser();
        assertEquals(phone, user.getCellphone());
        assertEquals(openid, user.getOpenid());
        assertEquals(bindScreen.getStringExtra("wxNickname"), StartApp.getwxNickname());
        assertEquals(openid, server.user(phone).getString("openid"));
        assertTrue("a buyer is stored as one", user.getCommon());
        assertFalse("a buyer is no agent", user.getAgent());

        // the bound openid logs in by itself
        StartApp.getApplication().logout(StartApp.getApplication());
        // The same code is expected to give the openid bound above, so login goes directly to
        // MainActivity.
        Intent main = weChatAnswers("code-" + phone);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(StartApp.getApplication().isLogin());
        assertEquals(phone, storedUser().getCellphone());
        assertEquals(openid, storedUser().getOpenid());
        assertTrue(storedUser().getCommon());
        assertFalse(storedUser().getAgent());
    }

    /** 取消 or 拒绝 in WeChat, handed over as handleIntent does while WeChat creates the screen: the screen closes. */
    @Test
    public void cancelledWeChatLoginClosesItsScreen() {
        // Built without setup, so onResp reaches an activity that has not been created; a
        // cancelled answer must still close it and start nothing.
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class).get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        wx.onResp(resp);
        assertTrue(wx.isFinishing());
        assertNull(shadowOf(wx).getNextStartedActivity());
    }

    @Test
    public void accountSecurityBindsAndUnbindsWeChat() throws Exception {
        String phone = logInNewUser();
        AccountSecurityActivity security = accountSecurity(myTab());
        TextView label = security.findViewById(R.id.wx_text_view_t);
        assertEquals("未绑定", label.getText().toString());
        // Nothing is bound yet, so tapping the row tries WeChat and is refused because the client
        // is missing.
        refused(security, R.id.wx_unite_layout, "您还未安装微信客户端");

        // The bind- code gives an unbound openid, and binding the logged-in phone attaches it to
        // this account.
        bindPhone(weChatAnswers("bind-" + phone), phone);
        String openid = server.user(phone).getString("openid");
        assertEquals(openid, storedUser().getOpenid());

        // A fresh screen reads the new binding, so its label shows the WeChat nickname.
        security = accountSecurity(myTab());
        label = security.findViewById(R.id.wx_text_view_t);
        assertTrue(label.getText().toString().startsWith("微信用户"));
        click(security.findViewById(R.id.wx_unite_layout));
        // Confirming the unbind clears the label, stores an empty openid locally and removes it on
        // the server, while the user stays logged in.
        tapDialog(R.id.baselib_alert_negative); // 确定
        waitForToast("解绑成功");
        assertEquals("未绑定", label.getText().toString());
        assertEquals("", storedUser().getOpenid());
        assertNull(server.user(phone).getString("openid"));
        assertTrue(StartApp.getApplication().isLogin());
    }

    @Test
    public void bindPhoneChecksInputsAndShowsServerRefusal() throws Exception {
        // A fresh code opens the binding screen, whose checks then run in order with one field
        // fixed per step.
        Intent bindScreen = weChatAnswers("refused-" + newPhone());
        BindMobilePhoneActivity bind = open(bindScreen);
        refused(bind, R.id.cv_password_forget_countdown, "请输入手机号");
        refused(bind, R.id.tv_submit, "请输入手机号");
        type(bind, R.id.ed_iphone_edit_text, "1380000000");
        refused(bind, R.id.tv_submit, "请输入11位手机号");
        type(bind, R.id.ed_iphone_edit_text, newPhone());
        refused(bind, R.id.tv_submit, "请输入验证码");
        type(bind, R.id.edit_bind_code_text, "12345");
        refused(bind, R.id.tv_submit, "请输入6位验证码");
        // 123456 passes the local six-digit check, but no code was requested for this phone, so
        // the server refuses it and nothing logs in.
        type(bind, R.id.edit_bind_code_text, "123456");
        click(bind.findViewById(R.id.tv_submit));
        waitForToast("验证码错误");
        assertFalse(bind.isFinishing());
        assertFalse(StartApp.getApplication().isLogin());
    }
}
