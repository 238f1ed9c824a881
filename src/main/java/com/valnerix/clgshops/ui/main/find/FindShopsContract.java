/*
 * Declares the two calls that load the left and right category lists and the two view callbacks
 * that receive their results, both as GetTabListDataResponse.
 */
package com.valnerix.clgshops.ui.main.find;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetTabListDataResponse;

public class FindShopsContract {
    /**
     * 视图
     */
    interface View extends BaseView {
        void GetShopListDataSuccess(GetTabListDataResponse responseData);
        void GetShopRightDataSuccess(GetTabListDataResponse responseData);
    }

    /**
     * 控制器
     */
    interface Presenter extends BasePresenter<View> {
        void GetLeftListData();
        /**
         * The id selects which category's right-hand entries are fetched.
         */
        void GetRightListData(int id);
    }
}
