/*
 * Pairs a presenter that takes a WeChat openid with a view that receives either the server login
 * data or a plain failure signal.
 */
package com.valnerix.clgshops.wxapi.pers;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

public class WxLoginContract {
     interface Presenter extends BasePresenter<WxLoginContract.View> {

        void GetWXLoginData(String openid);
    }

   public interface View extends BaseView {
        void LoginSuccess(GetLoginDataResponse data);

       void LoginError();

    }
}
