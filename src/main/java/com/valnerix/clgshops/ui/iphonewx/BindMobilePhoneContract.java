/*
 * Defines the two view callbacks, code sent and bind succeeded, and the two presenter requests,
 * code request and phone bind with code and openid.
 */
package com.valnerix.clgshops.ui.iphonewx;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

public class BindMobilePhoneContract {
    interface View extends BaseView {
        void GetCodeSuccess();

        void GetLoginSuccess(GetLoginDataResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void GetCode(String cellphone);

        void GetBindIphone(String cellphone, String captcha, String openid);
    }

}
