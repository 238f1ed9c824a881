/*
 * Defines the contract for the my-orders list screen: the presenter fetches a page of orders
 * filtered by status or cancels an order by its order number, and the view receives the list
 * response or a cancel confirmation with no data.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;

public class MyOrderListDataContract {
    /**
     * 获取我的 订单 页面
     */
     interface Presenter extends BasePresenter<MyOrderListDataContract.View> {
        void GetMyOrdersListData(int current, int orderStatus);
        void GetCancelOrderData(String orderSn);
    }

    public interface View extends BaseView {
        void GetOrderListDataSuccess(GetMyOrderListDataResponse response);
        void GetCancelOrderSuccess();
    }
}
