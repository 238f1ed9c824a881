/*
 * Declares the two sides of the tab-list screen: a presenter that fetches the tab list, and a view
 * that receives it on success.
 */
package com.valnerix.clgshops.ui.goodsdingzhi;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetTabListDataResponse;

public class KingKongAreaContract {
    interface View extends BaseView {
        void GetTabListDataSuccess(GetTabListDataResponse response);


    }

    interface Presenter extends BasePresenter<View> {
        void GetTabListData();

    }
}
