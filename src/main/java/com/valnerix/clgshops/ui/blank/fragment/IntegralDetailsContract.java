/*
 * Pairs the points-detail presenter and view: the view asks GetIntegralListData for a page number,
 * and the presenter hands the parsed response back through GetIntegralListSuccess.
 */
package com.valnerix.clgshops.ui.blank.fragment;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetUserIntegralListDataResponse;

public class IntegralDetailsContract {
    interface Presenter extends BasePresenter<View> {
        void GetIntegralListData(int current);
    }

    interface View extends BaseView {
        void GetIntegralListSuccess(GetUserIntegralListDataResponse response);
    }
}
