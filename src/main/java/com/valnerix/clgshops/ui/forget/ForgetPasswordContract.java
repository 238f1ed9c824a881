/*
 * Declares the password-reset view and its presenter. The view gets success callbacks for a code
 * request, a password set and a password update. SetUserPass takes code, mobile, password, while
 * GetUpdatePass takes password, mobile, code.
 */
package com.valnerix.clgshops.ui.forget;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;

public class ForgetPasswordContract {
    interface View extends BaseView {
        void GetCodeSuccess();
        void SetUserPassSuccess();
        void UserUpdatePassSuccess();
    }

    interface Presenter extends BasePresenter<View> {
        void GetCode(String phone);
        void SetUserPass(String code, String mobile,String password);
        void GetUpdatePass(String password, String mobile, String code);
    }
}
