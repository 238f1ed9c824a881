/*
 * Defines the view and presenter pair for order confirmation: the presenter loads the user's
 * delivery address and submits a purchase, and the view receives each result through its own
 * success callback.
 */
package com.valnerix.clgshops.ui.myorder.confirm;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.network.response.GetAddressBeanResponse;
import com.valnerix.clgshops.pay.alipay.AliPayResponse;

import java.util.List;

public class ConfirmOrderContract {
    interface View extends BaseView {
        void GetUserAddressSuccess(GetAddressBeanResponse response);

        void GetOrderBuySuccess(AliPayResponse response);

    }


    interface Presenter extends BasePresenter<View> {

        void GetUserAddressData();

        void GetBuyGoodsShopData(int shopId, int productId, int orderType, int receiverId, int payUseScore, int orderPrice, String remark, List<GoodsModelBean> list);
    }


}
