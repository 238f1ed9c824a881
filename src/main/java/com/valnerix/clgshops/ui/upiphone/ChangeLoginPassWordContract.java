/*
 * Declares both sides of the change-login-password flow: the presenter requests a code or submits
 * a new password, and the view receives each success.
 */
package com.valnerix.clgshops.ui.upiphone;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;

public class ChangeLoginPassWordContract {


    interface Presenter extends BasePresenter<View> {

        void GetCode(String mobile);

        void SetUserPass(String Verify, String Mobile, String NewPwd);

    }


    public interface View extends BaseView {
        void  GetCodeSuccess();

        void SetUserPassSuccess();
    }
}
