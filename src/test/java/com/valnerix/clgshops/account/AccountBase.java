/*
 * Helpers for account tests built on ShopTest. They open the activity an intent names, check which
 * screen was started next, fill fields, tap buttons in the newest dialog, assert toasts, fetch SMS
 * codes from the fake server, and walk from the main screen's 我的 tab to settings and account
 * security. Robolectric records startActivity intents instead of launching them, so each
 * navigation step pairs next with open.
 */
package com.valnerix.clgshops.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;

import com.valnerix.clgshops.ShopTest;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.setting.SettingActivity;
import com.valnerix.clgshops.ui.setting.usersetting.AccountSecurityActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the account tests: open the screen another screen started, type into a field, tap a
 * dialog's button, read the last toast and the stored user row.
 */
public abstract class AccountBase extends ShopTest {

    /**
     * This counter behind newPhone starts in the 137 range, apart from the 139 numbers that
     * ShopTest.logInNewUser hands out.
     */
    private static long phones = 13700000000L;

    /** A phone number no account has yet. */
    static String newPhone() {
        // The pre-increment makes the first number 13700000001.
        return String.valueOf(++phones);
    }

    /** Opens the screen an intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The intent's component names the class, and an unknown name throws
        // ClassNotFoundException. The intent is passed on so the screen sees its extras, and setup
        // takes the screen through to resumed.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, checked to be of the given class. */
    static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity also removes the intent from the queue, so each started screen is
        // read once; a null result fails with "nothing started".
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a button of the dialog showing last. */
    static void tapDialog(int buttonId) {
        // Goes through dialogOnScreen, so a loading spinner above the dialog is ignored.
        Dialog dialog = dialogOnScreen();
        assertNotNull("no dialog", dialog);
        click(dialog.findViewById(buttonId));
    }

    /** Taps the view and checks the toast it shows at once (a local input check). */
    static void refused(Activity screen, int id, String toast) {
        click(screen.findViewById(id));
        // Robolectric keeps the latest toast, so this sees only a toast posted during the tap and
        // its looper idle.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Waits for a toast with this text (a server answer). */
    static void waitForToast(String toast) {
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps a screen's send-code button and returns the code the server sent to the phone. */
    static String sendCode(Activity screen, int buttonId, String phone) {
        // Clearing the toasts first stops a matching toast left from an earlier step from ending
        // the wait at once.
        ShadowToast.reset();
        click(screen.findViewById(buttonId));
        waitForToast("验证码获取成功");
        // The fake server records the code it sent to each phone; null means it sent none.
        String code = server.smsCode(phone);
        assertNotNull(code);
        return code;
    }

    /** A password login through LoginActivity that the server refuses with this message. */
    static void passwordLoginRefused(String phone, String password, String message) {
        // Takes the same steps as ShopTest.logIn, but waits for the server's refusal toast and
        // then checks that no login took place.
        PreferencesUtils.putBoolean(StartApp.getApplication(), "IS_READ", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.zhPasswordView));
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, password);
        ((CheckBox) login.findViewById(R.id.check_box_lable)).setChecked(true);
        ShadowToast.reset();
        click(login.findViewById(R.id.tv_submit));
        waitForToast(message);
        assertFalse(StartApp.getApplication().isLogin());
    }

    /** The main screen switched to its 我的 tab by a tap on the tab, once it shows the user's nickname. */
    static MainActivity myTab() {
        // Reads the phone from the stored user, so a user must already be logged in.
        String phone = storedUser().getCellphone();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapTab(main, 2);
        TextView name = main.findViewById(R.id.nick_name);
        // Comparing against the server's record of the nickname shows that the profile request has
        // answered.
        waitFor(() -> name.getText().toString().equals(server.user(phone).getString("nickname")));
        return main;
    }

    /** A bottom tab, switched as its tap does (the tab bar's own views are not tappable under Robolectric). */
    static void tapTab(MainActivity main, int index) {
        MyFragmentTabHost tabs = main.findViewById(R.id.tab_layout);
        // The tabs are tagged with their index as text, and index 2 is the 我的 tab.
        tabs.setCurrentTabByTag(String.valueOf(index));
        // Idling lets the tab's fragment be attached before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 我的 → 设置. */
    static SettingActivity settings(MainActivity main) throws Exception {
        click(main.findViewById(R.id.setting_id));
        // next checks that the settings screen was started, and open builds it from that same
        // intent.
        return open(next(main, SettingActivity.class));
    }

    /** 我的 → 设置 → 账户安全. */
    static AccountSecurityActivity accountSecurity(MainActivity main) throws Exception {
        SettingActivity settings = settings(main);
        click(settings.findViewById(R.id.Account_security));
        return open(next(settings, AccountSecurityActivity.class));
    }

    /** The logged-in user as stored: the greenDAO row "1". */
    static UserInfo storedUser() {
        // load returns null when there is no row with key "1".
        return GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().load("1");
    }
}
