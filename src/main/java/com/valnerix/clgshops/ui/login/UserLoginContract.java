/*
 * Declares the interfaces that the login screen and its presenter use to talk to each other.
 * Presenter takes the phone-login, WeChat, push-token and code requests, and View receives their
 * success callbacks.
 */
package com.valnerix.clgshops.ui.login;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

public class UserLoginContract {

    interface View extends BaseView {
        // 登录密码
        void GetLoginSuccess(GetLoginDataResponse dataResponse);

        // 微信登录
        void GetWxLoginSuccess(GetLoginDataResponse dataResponse);

        // tpns推送注册
        void GetTpnsSuccess();

        // 验证码获取
        void GetCodeSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        // 用户登录
        void PasswordLogin(String userNmae, String code, String password);

        // 微信登录
        void GetWXLoginData(String openid);

        /**
         * LoginActivity calls this from GetLoginSuccess and passes StartApp's push token.
         */
        void GetTpnsTokenRegister(String token);

        /**
         * LoginActivity passes the trimmed phone number.
         */
        void GetCode(String string);
    }

}
