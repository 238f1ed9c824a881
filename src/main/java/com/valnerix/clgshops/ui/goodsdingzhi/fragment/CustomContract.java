/*
 * Declares the product-list page's presenter and view. The presenter fetches products by page
 * number, sort field, sort order, category id and screen id, and the view receives the result.
 */
package com.valnerix.clgshops.ui.goodsdingzhi.fragment;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

public class CustomContract {
    interface View extends BaseView {

        void GetCustomized(GetHotProductResponse response);
    }

    interface Presenter extends BasePresenter<View> {

        void GetCustomized(int current, String sorter, String sortType, int productCategoryId, int fragment_id);
    }
}
