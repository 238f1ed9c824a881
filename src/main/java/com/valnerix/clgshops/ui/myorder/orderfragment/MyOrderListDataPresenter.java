/*
 * Loads the user's orders and cancels orders for the order-list screen. Each call shows loading,
 * tags the request with a sequence id and queues it with this presenter as the listener. Replies
 * come back to onResultSuccess or onResultFailure, and both dismiss loading. On success the view
 * callback is chosen by id: 200 is the list and 300 is the cancel. The details presenter cancels
 * with 400 instead, because ids only have to match within one presenter.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetCancelOrderSnRequest;
import com.valnerix.clgshops.network.request.GetMyOrderListDataRequest;
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;

public class MyOrderListDataPresenter extends BasePresenterImpl< MyOrderListDataContract.View> implements
        MyOrderListDataContract.Presenter, IJsonResultListener {
    private final int INFO_CODE = 100;
    private final int BOUCFG_CODE = 200;
    private final int HOT_CODE = 300;
    private final int CFG_CODE = 400;

    @Override
    public void GetMyOrdersListData(int current, int orderStatus) {
        mView.showLoading();
        GetMyOrderListDataRequest request = new GetMyOrderListDataRequest();
        request.current = current;
        request.orderStatus = orderStatus;
        request.setRequestType( RequestType.GET);
        // The response is cast to GetMyOrderListDataResponse on this id.
        request.setRequestSequenceId( BOUCFG_CODE );
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetCancelOrderData(String orderSn) {
        mView.showLoading();
        GetCancelOrderSnRequest request = new GetCancelOrderSnRequest();
        request.orderSn = orderSn;
        request.setRequestType( RequestType.POST);
        // Here cancel uses HOT_CODE, so a cancel reply triggers GetCancelOrderSuccess with nothing
        // passed on.
        request.setRequestSequenceId( HOT_CODE );
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }


    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // On failure the view gets only the error message; the request's id is not checked, so
        // list and cancel failures look alike.
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // An id with no case here, such as 100 or 400, is ignored after loading is dismissed.
        switch ( javaCommonResponse.getRequestSequenceId()) {
            case BOUCFG_CODE:
                mView.GetOrderListDataSuccess((GetMyOrderListDataResponse) javaCommonResponse);
                break;
            case HOT_CODE:
                mView.GetCancelOrderSuccess();
                break;
        }
    }
}
