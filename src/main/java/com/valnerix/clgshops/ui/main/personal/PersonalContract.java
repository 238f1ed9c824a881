/*
 * Declares the profile screen's view callbacks and its single presenter call for loading the
 * signed-in user's info.
 */
package com.valnerix.clgshops.ui.main.personal;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetUserInfoResponse;

public class PersonalContract {

    interface View extends BaseView {
        void GetUserInfoSuccess(GetUserInfoResponse getUserInfoResponse);
        void GetUserInfoError();
    }

    interface Presenter extends BasePresenter<View> {
        void GetUserInfo();
    }
}
