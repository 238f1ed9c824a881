/*
 * Pairs the address list screen's callbacks with the presenter requests behind them: loading the
 * user's addresses ends in GetUserAddressSuccess, and deleting one by receiver id ends in
 * GetDelAddressSuccess.
 */
package com.valnerix.clgshops.ui.address;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetAddressBeanResponse;

public class MyAddressContract {
    interface View extends BaseView {

        void GetUserAddressSuccess(GetAddressBeanResponse response);

        void GetDelAddressSuccess( );
    }

    interface Presenter extends BasePresenter<View> {

        void GetAddressGetByUserId();

        void GetDelAddress(int ReceiverId);
    }
}
