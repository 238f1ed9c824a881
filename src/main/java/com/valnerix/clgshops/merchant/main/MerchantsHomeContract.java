/*
 * Pairs the home screen's presenter requests with the view callbacks that receive each parsed
 * response.
 */
package com.valnerix.clgshops.merchant.main;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetShopOrderListDataResponse;
import com.valnerix.clgshops.network.response.GetShopUserInfoResponse;

public class MerchantsHomeContract {

    /**
     * Each method starts a request; the result arrives through the matching View callback.
     */
    interface Presenter extends BasePresenter<View> {
        void GetOrderListData();

        void GetShopUserInfo();
    }

    interface View extends BaseView {
        void GetOrderListDataSuccess(GetShopOrderListDataResponse getShopOrderListDataResponse);

        void GetShopUserInfoSuccess(GetShopUserInfoResponse getShopUserInfoResponse);
    }
}
