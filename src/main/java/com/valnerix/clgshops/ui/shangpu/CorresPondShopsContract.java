/*
 * Pairs the shop-list presenter call, which takes a page number and two sort strings, with the
 * view callback that receives the parsed list response.
 */
package com.valnerix.clgshops.ui.shangpu;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetShopListDataPResponse;

public class CorresPondShopsContract {
    interface Presenter extends BasePresenter<View> {
        void GetShopListData(int pageNum, String sortType, String sorter);
    }

    interface View extends BaseView {
        void GetShopListDataSuccess(GetShopListDataPResponse response);
    }
}
