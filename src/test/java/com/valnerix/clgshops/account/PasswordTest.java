/*
 * Runs the two password-changing screens against the test server: 忘记密码 from the login screen and
 * 修改登录密码 from 账户安全. Both screens use one form, so submitNewPassword fills it for either. Each
 * success test then checks the change at the server: login with the old password is refused and
 * login with the new one works. The last tests walk the form's checks in order and the
 * show-password eyes.
 */
package com.valnerix.clgshops.account;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.method.HideReturnsTransformationMethod;
import android.widget.EditText;

import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.ui.forget.ForgetActivity;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.setting.usersetting.AccountSecurityActivity;
import com.valnerix.clgshops.ui.updatepass.UpdataPassWordActivity;
import com.valnerix.clgshops.ui.upiphone.ChangeLoginPassWordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 忘记密码 from the login screen, 修改登录密码 from 设置 → 账户安全. */
public class PasswordTest extends AccountBase {

    private static ForgetActivity forgetScreen() throws Exception {
        // IS_READ true keeps the agreement dialog from covering the login form.
        PreferencesUtils.putBoolean(StartApp.getApplication(), "IS_READ", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The forgot-password link is tapped only after the screen is switched to password mode.
        click(login.findViewById(R.id.zhPasswordView));
        click(login.findViewById(R.id.un_login_password));
        return open(next(login, ForgetActivity.class));
    }

    /** Fills the shared password form (activity_forget) with a code the server sent and submits it. */
    private static void submitNewPassword(Activity screen, String phone, String password) {
        type(screen, R.id.forget_iphone_edit_text, phone);
        // The phone is typed before sendCode, because the code button refuses an empty phone (see
        // the checks test below).
        type(screen, R.id.forget_code_edit_text, sendCode(screen, R.id.code_onclick_view, phone));
        type(screen, R.id.forget_password_edit_text, password);
        // The same password goes in both fields so the match check passes.
        type(screen, R.id.forget_pass_edit_text, password);
        click(screen.findViewById(R.id.tv_submit));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        String phone = newPhone();
        server.addUser(phone, "oldpass1");
        ForgetActivity forget = forgetScreen();
        submitNewPassword(forget, phone, "newpass2");
        waitForToast("修改成功，请牢记");
        assertTrue(forget.isFinishing());

        // The old password must now fail, and the new one must log in.
        passwordLoginRefused(phone, "oldpass1", "密码错误");
        logIn(phone, "newpass2");
    }

    @Test
    public void loggedInUserChangesPassword() throws Exception {
        String phone = logInNewUser();
        AccountSecurityActivity security = accountSecurity(myTab());
        click(security.findViewById(R.id.Change_login_password));
        ChangeLoginPassWordActivity change = open(next(security, ChangeLoginPassWordActivity.class));
        submitNewPassword(change, phone, "changed3");
        waitForToast("修改成功，请牢记新密码");
        assertTrue(change.isFinishing());

        // Logging out first lets the login helpers start from a logged-out state.
        StartApp.getApplication().logout(StartApp.getApplication());
        // 123456 is expected to be the password before the change, so it must now be refused.
        passwordLoginRefused(phone, "123456", "密码错误");
        logIn(phone, "changed3");
    }

    @Test
    public void passwordFormChecksInputsAndShowsServerRefusal() throws Exception {
        ForgetActivity forget = forgetScreen();
        // The code button and submit both check the phone first; each later step fixes one field
        // to reach the next message.
        refused(forget, R.id.code_onclick_view, "请输入手机号");
        refused(forget, R.id.tv_submit, "请输入手机号");
        // Ten digits fail the 11-digit check; 13800000001 has 11.
        type(forget, R.id.forget_iphone_edit_text, "1380000000");
        refused(forget, R.id.code_onclick_view, "请输入11位手机号");
        refused(forget, R.id.tv_submit, "请输入11位手机号");
        type(forget, R.id.forget_iphone_edit_text, "13800000001");
        refused(forget, R.id.tv_submit, "请输入验证码");
        type(forget, R.id.forget_code_edit_text, "12345");
        refused(forget, R.id.tv_submit, "请输入6位数字验证码");
        // Six digits pass the local check, but no code was requested for this phone in this test,
        // so the server answers 验证码错误 and the screen stays open.
        type(forget, R.id.forget_code_edit_text, "000000");
        refused(forget, R.id.tv_submit, "请输入新密码");
        type(forget, R.id.forget_password_edit_text, "abcdef");
        refused(forget, R.id.tv_submit, "请再次输入新密码");
        // abcdeg differs from abcdef only in its last letter, which gives the mismatch message.
        type(forget, R.id.forget_pass_edit_text, "abcdeg");
        refused(forget, R.id.tv_submit, "两次密码输入不同");
        type(forget, R.id.forget_pass_edit_text, "abcdef");
        click(forget.findViewById(R.id.tv_submit));
        waitForToast("验证码错误");
        assertFalse(forget.isFinishing());
    }

    @Test
    public void updatePasswordScreenTakesTapsOnItsButtonsAndEyes() {
        // The screen is built without any server user, so only the local checks and the eye
        // toggles run here.
        UpdataPassWordActivity update = Robolectric.buildActivity(UpdataPassWordActivity.class).setup().get();
        refused(update, R.id.tv_submit, "请输入手机号");
        type(update, R.id.forget_iphone_edit_text, "1380000000");
        refused(update, R.id.code_onclick_view, "请输入11位手机号");
        // Each eye tap switches its password field to HideReturnsTransformationMethod, which shows
        // the text.
        click(update.findViewById(R.id.forget_look_image_view));
        click(update.findViewById(R.id.forget_look_rounded));
        assertTrue(((EditText) update.findViewById(R.id.forget_password_edit_text)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
        assertTrue(((EditText) update.findViewById(R.id.forget_pass_edit_text)).getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }
}
