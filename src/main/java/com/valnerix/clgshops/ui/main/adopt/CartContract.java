/*
 * Declares what the cart screen and its presenter exchange: the presenter loads a page of cart
 * data and changes entry quantities, and the view receives the loaded response, a load error, or
 * success of an add or delete.
 */
package com.valnerix.clgshops.ui.main.adopt;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;

public class CartContract {
    interface View extends BaseView {

        void GetCardDataError();

        void GetGoodsCardSuccess(GetCardDataListResponse getCardDataListResponse);

        void AddSuccess();

        void DeleteSuccess();
    }

    /**
     * Quantity operations identify an entry by its cart id and model id.
     */
    interface Presenter extends BasePresenter<View> {

        void GetGoodsCardDataList(int current);

        void GetAddCardNum(int cartId, int modelId);

        void GetDeleteCardNum(int cartId, int modelId);

        void GetEditNumText(int cartId, int modelId, int num);
    }
}
