/*
 * Declares the two sides of the wholesale screen: the callbacks the presenter may make on the
 * activity, and the requests the activity may ask of the presenter.
 */
package com.valnerix.clgshops.ui.myclaim;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetWholesaleDataResponse;

/**
 * Pairs the wholesale-records screen with its presenter.
 */
public class WholesaleContract {
    interface View extends BaseView {
        void GetWholesaleDataSuccess(GetWholesaleDataResponse response);

        void DeleteWholesaleSuccess();
    }

    interface Presenter extends BasePresenter<WholesaleContract.View> {
        /**
         * indexPage is 1-based.
         */
        void GetWholesaleListData(int indexPage);

        /**
         * id is a record id, as passed on from the adapter's delete tap.
         */
        void DeleteWholesaleData(int id);
    }
}
