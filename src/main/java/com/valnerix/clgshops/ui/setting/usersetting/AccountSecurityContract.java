/*
 * Declares the calls between the account security screen and its presenter: two requests, each
 * answered by one success callback.
 */
package com.valnerix.clgshops.ui.setting.usersetting;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;

public class AccountSecurityContract {
   interface View extends BaseView {
        void GetDelWxBindSuccess();
        void GetDelUserInfoSuccess();
    }

    interface Presenter extends BasePresenter<View>{
        void GetDelWxBind();
        void DeleteUserInfoData();
    }
}
