/*
 * Declares the order-details presenter calls, for the receiver address, order cancellation and
 * shop data, and the view callbacks that deliver each reply.
 */
package com.valnerix.clgshops.ui.myorder.details;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetAddressDataBeanResponse;
import com.valnerix.clgshops.network.response.GetShopByIdResponse;

public class OrderDetailsDataContract {
    public interface View extends BaseView {


        void GetShopByIdSuccess(GetShopByIdResponse getShopByIdResponse);


        void GetAddressSuccess(GetAddressDataBeanResponse getAddressDataBeanResponse);

        void GetCancelOrderSuccess();
    }


    interface Presenter extends BasePresenter<View> {

        /**
         * Takes the order's receiver id, which is what OrderDetailsActivity passes.
         */
        void GetAddressDataList(int id);

        //取消订单
        void GetCancelOrderData(String orderSn);



        //取商家电话
        void GetShopHomeData(int shopId);
    }

}
