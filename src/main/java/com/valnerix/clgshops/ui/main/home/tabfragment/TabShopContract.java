/*
 * Declares the tab product page's contract: the presenter fetches a tab's recommended products by
 * page, and the view receives the response.
 */
package com.valnerix.clgshops.ui.main.home.tabfragment;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

public class TabShopContract {

    interface Presenter extends BasePresenter<View> {

        void GetRecommendProductData(int type_id, int StartPageIndex);
    }

    interface View extends BaseView {

        void GetRecommendSuccess(GetHotProductResponse response);
    }
}
