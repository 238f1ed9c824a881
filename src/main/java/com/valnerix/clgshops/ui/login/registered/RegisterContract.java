/*
 * Declares how the registration screen and its presenter talk: the presenter requests a code or a
 * registration, and the view is told when each succeeds.
 */
package com.valnerix.clgshops.ui.login.registered;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;

public class RegisterContract {
    interface View extends BaseView {
        void GetCodeSuccess();
        void GetRegisterSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void GetCode(String cellphone);
        void GetUserRegister(String cellphone,String pwd,String code);
    }
}
