/*
 * Pairs the category list view and presenter: the presenter loads one page of goods for a category
 * id, and the view receives the response when the load succeeds.
 */
package com.valnerix.clgshops.ui.main.find.classp;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

public class ClassifiCationContract {
    interface Presenter extends BasePresenter<ClassifiCationContract.View> {
        /**
         * current is the page number.
         */
        void GetClassGoodsShopListData( int current, int categoryId);
    }

    interface View extends BaseView {
        void GetClassGoodsShopListSuccess(GetHotProductResponse mData);

    }
}
