/*
 * Runs the registration screen against the test server. registerScreen opens the screen from the
 * login screen and accepts its agreement dialog, which shows even when IS_READ is set. register
 * fills and submits the form, and SessionTest also uses it to register a cancelled phone again.
 * Registering does not log in, so registerThenLogIn logs in as a separate step.
 */
package com.valnerix.clgshops.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.login.registered.RegisteredActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 注册 from the login screen. */
public class RegisterTest extends AccountBase {

    private static RegisteredActivity registerScreen() throws Exception {
        // IS_READ only skips the login screen's dialog; the registration dialog still needs the
        // positive tap below.
        PreferencesUtils.putBoolean(StartApp.getApplication(), "IS_READ", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.register_text_view));
        RegisteredActivity register = open(next(login, RegisteredActivity.class));
        tapDialog(R.id.custom_dialog_positive);
        return register;
    }

    /** 注册 from the login screen with a code the server sent; the screen closes on 注册成功. */
    static void register(String phone, String password) throws Exception {
        RegisteredActivity register = registerScreen();
        type(register, R.id.et_register_phone, phone);
        // The phone is typed before sendCode so the code button has a number to send to.
        type(register, R.id.et_register_code, sendCode(register, R.id.cv_password_forget_countdown, phone));
        type(register, R.id.et_register_password1, password);
        type(register, R.id.et_register_password2, password);
        ((CheckBox) register.findViewById(R.id.check_box_lable)).setChecked(true);
        // The agreement box is ticked just before this tap; without it, submit is refused before
        // any other check.
        click(register.findViewById(R.id.tv_submit));
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerThenLogIn() throws Exception {
        String phone = newPhone();
        register(phone, "newpass1");
        assertNotNull(server.user(phone));
        assertFalse("registering does not log in", StartApp.getApplication().isLogin());

        logIn(phone, "newpass1");
        assertEquals(phone, storedUser().getCellphone());
    }

    @Test
    public void registerChecksInputsAndRefusesTakenPhone() throws Exception {
        RegisteredActivity register = registerScreen();
        refused(register, R.id.cv_password_forget_countdown, "请输入手机号");
        // On this screen the agreement is checked before the phone, while on the login screen it
        // comes last.
        refused(register, R.id.tv_submit, "请阅读并同意用户协议");
        ((CheckBox) register.findViewById(R.id.check_box_lable)).setChecked(true);
        refused(register, R.id.tv_submit, "请输入手机号");
        // Ten digits fail the 11-digit check on both the code button and submit.
        type(register, R.id.et_register_phone, "1380000000");
        refused(register, R.id.cv_password_forget_countdown, "请输入11位手机号");
        refused(register, R.id.tv_submit, "请输入11位手机号");
        type(register, R.id.et_register_phone, "13800000001");
        refused(register, R.id.tv_submit, "请输入验证码");
        type(register, R.id.et_register_code, "12345");
        refused(register, R.id.tv_submit, "请输入6位数字验证码");
        // A real code for 13800000001 lets the checks move on to the passwords.
        type(register, R.id.et_register_code, sendCode(register, R.id.cv_password_forget_countdown, "13800000001"));
        refused(register, R.id.tv_submit, "请输入密码");
        type(register, R.id.et_register_password1, "abcdef");
        refused(register, R.id.tv_submit, "请输入确认密码");
        // abcdeg differs from abcdef in its last letter, so the passwords do not match.
        type(register, R.id.et_register_password2, "abcdeg");
        refused(register, R.id.tv_submit, "两次密码不一致");
        type(register, R.id.et_register_password2, "abcdef");
        click(register.findViewById(R.id.tv_submit));
        // 13800000001 already has an account, so the server refuses it; its stored password stays
        // 123456, which shows the refusal changed nothing.
        waitForToast("手机号已注册");
        assertFalse(register.isFinishing());
        assertEquals("123456", server.user("13800000001").getString("password"));
    }
}
