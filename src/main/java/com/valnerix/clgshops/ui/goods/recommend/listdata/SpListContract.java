/*
 * Pairs a view that receives the goods list response with a presenter that loads one page of goods
 * for a shop and tab.
 */
package com.valnerix.clgshops.ui.goods.recommend.listdata;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetGoodsBeanResponse;

public class SpListContract {

    public interface View extends BaseView {

        void GetShopListGoodsDataSuccess(GetGoodsBeanResponse response);
    }

    interface Presenter extends BasePresenter<View> {

        void QueryShopIdProductApi(int shop_id, int current, int tab_id);
    }
}
