/*
 * Pairs the coupon page's view, which is told when a list request succeeds, with its presenter,
 * which loads enabled or disabled coupons for a given current value.
 */
package com.valnerix.clgshops.ui.coupons.fragment;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;

public class CouponsContract {
    interface View extends BaseView {
        void GetCouponsListSuccess();
    }
    interface Presenter extends BasePresenter<CouponsContract.View> {
       void GetCouponsListData(boolean couponEnabled,int current);
    }
}
