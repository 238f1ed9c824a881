/*
 * Checks every way a session ends: 退出登录 in 设置, the server's expired-token answer, the cart tab's
 * list failure, the version-out answer with code 188, and 账号注销. Each path must clear the stored
 * user and start LoginActivity with CLEAR_TASK and a flag extra naming the cause. nextStarted and
 * assertLoginScreen read that Intent from the application's started-activity queue. The expiry
 * tests rewrite the stored token before opening a screen whose requests then fail.
 */
package com.valnerix.clgshops.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.ui.address.MyAddressActivity;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.setting.SettingActivity;
import com.valnerix.clgshops.ui.setting.usersetting.AccountSecurityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;


/** 退出登录 from 设置, the forced re-login answers 199 and 188, 账号注销. */
public class SessionTest extends AccountBase {

    private static Intent nextStarted() {
        // getNextStartedActivity removes the Intent it returns, so each call sees the next one.
        return shadowOf(StartApp.getApplication()).getNextStartedActivity();
    }

    private static void assertLoginScreen(Intent intent, String flag) {
        assertNotNull("nothing started", intent);
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(flag, intent.getStringExtra("flag"));
        // The CLEAR_TASK bit is masked out of all the intent's flags; any nonzero result means it
        // was set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void logOutFromSettingsClearsUserAndTabsAskForLogin() throws Exception {
        logInNewUser();
        // Mode 2 is written first so that the reset to 1 after logout can be seen.
        PreferencesUtils.putInt(StartApp.getApplication(), "USER_STATUS", 2); // last in merchant mode
        MainActivity main = myTab();
        SettingActivity settings = settings(main);
        click(settings.findViewById(R.id.tv_submit));

        assertFalse(StartApp.getApplication().isLogin());
        // USER_STATUS goes from 2 back to 1; -1 here would mean the key had been removed.
        assertEquals(1, PreferencesUtils.getInt(StartApp.getApplication(), "USER_STATUS", -1));
        assertNull(storedUser());
        assertLoginScreen(nextStarted(), "logOut");
        assertTrue(main.isFinishing());

        // After logout, a new main screen sends both the cart and 我的 taps to login.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(again, 1);
        next(again, LoginActivity.class);
        tapTab(again, 2);
        next(again, LoginActivity.class);
    }

    /** 我的 → 地址管理, whose request failures show nothing of their own. */
    private static Intent addressBook() {
        // The address screen's Intent is returned unopened, so the token can be changed before its
        // requests run.
        MainActivity main = myTab();
        click(main.findViewById(R.id.address_click_view));
        return next(main, MyAddressActivity.class);
    }

    /** The server no longer knows the stored token. */
    private static void expireStoredToken() {
        UserInfo user = storedUser();
        user.setUserToken("expired-token");
        // insertOrReplace overwrites the stored row with the same key, and resetUser follows so
        // the app uses the rewritten user.
        GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().insertOrReplace(user);
        StartApp.getApplication().resetUser();
    }

    @Test
    public void expiredTokenLogsOutThroughTheListener() throws Exception {
        logInNewUser();
        Intent addresses = addressBook();
        expireStoredToken();

        open(addresses);
        // The failing request completes asynchronously, so logout is polled.
        waitFor(() -> !StartApp.getApplication().isLogin());
        assertNull(storedUser());
        assertLoginScreen(nextStarted(), "logOut");
    }

    /** The cart tab takes any failure of its list as an expired login and closes the main screen. */
    @Test
    public void failedCartListLogsOutAndClosesMain() {
        logInNewUser();
        expireStoredToken();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, 1);
        // The cart request fails with the expired token, and the tab closes the main screen and
        // shows the toast checked below.
        waitFor(main::isFinishing);
        assertEquals("token过期，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(storedUser());
        assertLoginScreen(nextStarted(), "logOut");
    }

    @Test
    public void versionOutOpensLoginWithServerMessage() throws Exception {
        logInNewUser();
        Intent addresses = addressBook();
        // a server that says this app version is no longer served
        withOwnServer(path -> "{\"errorCode\":188,\"errorMsg\":\"版本过低，请更新\",\"data\":\"{\\\"versionName\\\":\\\"2.0\\\"}\"}", () -> {
            open(addresses);
            // A one-element array lets the lambda keep the Intent it polled, since a lambda cannot
            // assign a local variable.
            Intent[] login = new Intent[1];
            waitFor(() -> (login[0] = nextStarted()) != null);
            assertLoginScreen(login[0], "versionout");
            assertEquals("版本过低，请更新", login[0].getStringExtra("msg"));
            assertEquals("{\"versionName\":\"2.0\"}", login[0].getStringExtra("data"));
        });
    }

    @Test
    public void cancelAccountForgetsUserAndPhoneRegistersAgain() throws Exception {
        String phone = logInNewUser();
        MainActivity main = myTab();
        AccountSecurityActivity security = accountSecurity(main);

        // The first dialog is answered with 取消, so the server account stays in place.
        click(security.findViewById(R.id.Account_cancellation));
        tapDialog(R.id.baselib_alert_positive); // 取消
        assertNotNull(server.user(phone));

        // This time the dialog is confirmed: the server deletes the account, the user is logged
        // out and both screens close.
        click(security.findViewById(R.id.Account_cancellation));
        tapDialog(R.id.baselib_alert_negative); // 确定
        waitForToast("注销成功");
        assertNull(server.user(phone));
        assertFalse(StartApp.getApplication().isLogin());
        assertTrue(security.isFinishing());
        assertTrue(main.isFinishing());
        assertLoginScreen(nextStarted(), "logOut");

        // The freed phone can register and log in again.
        RegisterTest.register(phone, "again12");
        logIn(phone, "again12");
    }
}
