/*
 * Drives the login screen through Robolectric against the AccountBase server: the agreement
 * dialog, SMS-code login, password login with the remember box, and each input check in order.
 * loginFromCartTab is the shared entry point. It builds a fresh MainActivity, taps the cart tab
 * while logged out, and opens the LoginActivity that tap starts. Tests that skip the agreement
 * dialog write IS_READ before building LoginActivity. Login is asynchronous, so success is polled
 * with waitFor before the stored UserInfo is compared with the server's record.
 */
package com.valnerix.clgshops.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.login.registered.RegisteredActivity;
import com.valnerix.clgshops.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The agreements, logging in with an SMS code or a password (记住密码), and the push
 * token sent after a phone login.
 */
public class LoginTest extends AccountBase {

    /** The 购物车 tab while logged out, as a user reaches the login screen. */
    private static LoginActivity loginFromCartTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 is the cart; while logged out the tap is refused, so no fragment is added under
        // tag "1" and the current tab stays "0".
        tapTab(main, 1);
        assertNull("the refused tab's fragment is not made", main.getSupportFragmentManager().findFragmentByTag("1"));
        assertEquals("0", ((MyFragmentTabHost) main.findViewById(R.id.tab_layout)).getCurrentTabTag());
        // next takes the Intent the tap started for LoginActivity, and open builds the screen from
        // it.
        return open(next(main, LoginActivity.class));
    }

    @Test
    public void agreementsShowUntilAcceptedAndDeclineCloses() throws Exception {
        StartApp app = StartApp.getApplication();
        LoginActivity login = loginFromCartTab();
        assertTrue(dialogOnScreen().isShowing());
        // Declining closes the login screen and leaves IS_READ false, so the next login screen
        // asks again.
        tapDialog(R.id.custom_dialog_negative);
        assertTrue(login.isFinishing());
        assertFalse(PreferencesUtils.getBoolean(app, "IS_READ"));

        // This second screen still shows the dialog because IS_READ is false; accepting keeps the
        // screen open and stores true.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tapDialog(R.id.custom_dialog_positive);
        assertFalse(login.isFinishing());
        assertTrue(PreferencesUtils.getBoolean(app, "IS_READ"));
        // Clears the dialogs seen so far, so the null check below sees only what the third screen
        // shows.
        ShadowDialog.reset();
        // The third screen is built only to prove that the stored true suppresses the dialog; it
        // is not kept.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull("accepted: no dialog", dialogOnScreen());

        // the 服务协议 link shows the agreement page that ships with the app
        click(login.findViewById(R.id.fuwu_xy_text_view));
        WebView page = dialogOnScreen().findViewById(R.id.custom_dialog_message);
        assertEquals("file:///android_asset/html/服务协议.html", shadowOf(page).getLastLoadedUrl());
        // Opening the asset throws if the html file is not packaged, which ties the URL above to a
        // real file.
        app.getAssets().open("html/服务协议.html").close();
        tapDialog(R.id.custom_dialog_positive);

        // 注册 shows the agreement every time; 暂不使用 closes it
        click(login.findViewById(R.id.register_text_view));
        // RegisteredActivity shows the agreement again even though IS_READ is true, and declining
        // it closes the registration screen.
        RegisteredActivity register = open(next(login, RegisteredActivity.class));
        assertTrue(dialogOnScreen().isShowing());
        tapDialog(R.id.custom_dialog_negative);
        assertTrue(register.isFinishing());
    }

    @Test
    public void smsCodeLoginStoresUserAndRegistersPushToken() throws Exception {
        String phone = newPhone();
        server.addUser(phone, "123456");
        StartApp app = StartApp.getApplication();
        PreferencesUtils.putBoolean(app, "IS_READ", true);
        // The push token is stored before login so the login flow can send it; the server's
        // pushToken is compared with it below.
        PreferencesUtils.putString(app, "TPNSTOKEN", "tpns-" + phone);

        LoginActivity login = loginFromCartTab();
        type(login, R.id.et_login_phone, phone);
        // The phone is typed first, then sendCode taps the countdown button and returns the code
        // the server issued for that phone.
        String code = sendCode(login, R.id.cv_password_forget_countdown, phone);
        type(login, R.id.et_password_forget_code, code);
        ((CheckBox) login.findViewById(R.id.check_box_lable)).setChecked(true);
        click(login.findViewById(R.id.tv_submit));
        // Both conditions are polled, because the login is stored and the screen closes only after
        // the response.
        waitFor(() -> app.isLogin() && login.isFinishing());

        UserInfo user = storedUser();
        assertEquals(phone, user.getCellphone());
        assertEquals(server.user(phone).getString("id"), user.getUserID());
        assertFalse(user.getUserToken().isEmpty());
        // getCommon true and getAgent false are the flags expected for a plain buyer account.
        assertTrue("a buyer is stored as one", user.getCommon());
        assertFalse("a buyer is no agent", user.getAgent());
        assertEquals("tpns-" + phone, server.user(phone).getString("pushToken"));

        // 购物车 and 我的 now open
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragmentTabHost tabs = main.findViewById(R.id.tab_layout);
        // Now that the user is logged in, the cart (1) and 我的 (2) tabs switch instead of leading
        // to login.
        tapTab(main, 1);
        assertEquals("1", tabs.getCurrentTabTag());
        tapTab(main, 2);
        assertEquals("2", tabs.getCurrentTabTag());
        TextView name = main.findViewById(R.id.nick_name);
        // The nickname arrives by a request from the 我的 tab, so it is polled until it equals the
        // server's value.
        waitFor(() -> name.getText().toString().equals(server.user(phone).getString("nickname")));
        // The tab taps started no activity, so nothing redirected to login.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void passwordLoginRemembersPasswordForNextTime() throws Exception {
        String phone = newPhone();
        server.addUser(phone, "secret1");
        PreferencesUtils.putBoolean(StartApp.getApplication(), "IS_READ", true);

        LoginActivity login = loginFromCartTab();
        click(login.findViewById(R.id.zhPasswordView));
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "secret1");
        ((CheckBox) login.findViewById(R.id.check_box_text)).setChecked(true);
        ((CheckBox) login.findViewById(R.id.check_box_lable)).setChecked(true);
        // Submitted with check_box_text ticked, so the phone and password are kept for the next
        // login screen.
        click(login.findViewById(R.id.tv_submit));
        waitFor(() -> StartApp.getApplication().isLogin() && login.isFinishing());
        assertEquals(phone, storedUser().getCellphone());

        // A fresh LoginActivity, once switched to password mode, is refilled with the remembered
        // phone, the password and a ticked box.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(again.findViewById(R.id.zhPasswordView));
        assertEquals(phone, ((EditText) again.findViewById(R.id.et_login_phone)).getText().toString());
        assertEquals("secret1", ((EditText) again.findViewById(R.id.et_login_password)).getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.check_box_text)).isChecked());
    }

    @Test
    public void loginChecksInputsAndShowsServerRefusal() throws Exception {
        PreferencesUtils.putBoolean(StartApp.getApplication(), "IS_READ", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // code mode (the default)
        refused(login, R.id.cv_password_forget_countdown, "请输入手机号");
        refused(login, R.id.tv_submit, "请输入手机号");
        // Ten digits, one short of 11, gives the length message; 13800000001 has 11.
        type(login, R.id.et_login_phone, "1380000000");
        refused(login, R.id.tv_submit, "请输入11位手机号");
        type(login, R.id.et_login_phone, "13800000001");
        refused(login, R.id.tv_submit, "请输入验证码");
        // Five digits fail the six-digit code check; 123456 passes it, leaving only the unticked
        // agreement.
        type(login, R.id.et_password_forget_code, "12345");
        refused(login, R.id.tv_submit, "请输入6位验证码");
        type(login, R.id.et_password_forget_code, "123456");
        refused(login, R.id.tv_submit, "请先阅读并勾选页面协议");
        refused(login, R.id.iv_login_wechat, "请阅读并同意用户协议");
        // password mode
        click(login.findViewById(R.id.zhPasswordView));
        refused(login, R.id.tv_submit, "请输入密码");
        // 12345 has five characters, below the six the message asks for; 654321 has six.
        type(login, R.id.et_login_password, "12345");
        refused(login, R.id.tv_submit, "请输入6位以上密码");
        type(login, R.id.et_login_password, "654321");
        refused(login, R.id.tv_submit, "请先阅读并勾选页面协议");
        ((CheckBox) login.findViewById(R.id.check_box_lable)).setChecked(true);
        // With every local check passed, the request reaches the server, which refuses 654321 for
        // this phone, so login stays false and the screen stays open.
        click(login.findViewById(R.id.tv_submit));
        waitForToast("密码错误");
        assertFalse(StartApp.getApplication().isLogin());
        assertFalse(login.isFinishing());
    }
}
