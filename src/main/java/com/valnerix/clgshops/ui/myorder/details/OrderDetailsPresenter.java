/*
 * Sends the three network calls of the order-details screen through the shared OkHttp manager and
 * routes each reply back to the view: address lookup, shop lookup and order cancellation. Each
 * request method shows the loading indicator, tags its request with a sequence id and queues it
 * with this presenter as the result listener. onResultSuccess then dismisses loading and picks the
 * view callback by that id. onResultFailure dismisses loading and shows the server's error
 * message. The id set on a request must match the case that casts its response, or the cast fails
 * or no callback runs.
 */
package com.valnerix.clgshops.ui.myorder.details;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetAddressListDataRequest;
import com.valnerix.clgshops.network.request.GetCancelOrderSnRequest;
import com.valnerix.clgshops.network.request.GetShopByIdRequest;
import com.valnerix.clgshops.network.response.GetAddressDataBeanResponse;
import com.valnerix.clgshops.network.response.GetShopByIdResponse;

public class OrderDetailsPresenter extends BasePresenterImpl< OrderDetailsDataContract.View> implements
        OrderDetailsDataContract.Presenter, IJsonResultListener {
    /**
     * The codes only need to be distinct within this presenter; INFO_CODE is set on no request
     * here, and its case does nothing beyond dismissing loading.
     */
    private final int INFO_CODE = 100;
    private final int BOUCFG_CODE = 200;
    private final int HOT_CODE = 300;
    private final int CFG_CODE = 400;
    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Loading is dismissed on both the failure and success paths, so the indicator started by
        // a request is cleared either way.
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // Example: a reply to GetShopHomeData carries id 300, so it reaches HOT_CODE and is cast
        // to GetShopByIdResponse. An id with no case is dropped after loading is dismissed.
        switch ( javaCommonResponse.getRequestSequenceId()){
            case INFO_CODE:
                break;
            case BOUCFG_CODE:
                mView.GetAddressSuccess((GetAddressDataBeanResponse) javaCommonResponse);
                break;
            case HOT_CODE:
                mView.GetShopByIdSuccess((GetShopByIdResponse)javaCommonResponse);
                break;
            case CFG_CODE:
                mView.GetCancelOrderSuccess();
                break;
        }
    }

    @Override
    public void GetAddressDataList(int receiverId) {
        mView.showLoading();
        GetAddressListDataRequest request = new GetAddressListDataRequest();
        request.receiverId = receiverId;
        request.setRequestType( RequestType.GET);
        // 200 routes the reply to the cast to GetAddressDataBeanResponse in onResultSuccess.
        request.setRequestSequenceId( BOUCFG_CODE );
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetShopHomeData(int shopId) {
        mView.showLoading();
        GetShopByIdRequest request = new GetShopByIdRequest();
        request.shopId = shopId;
        request.setRequestType( RequestType.GET);
        request.setRequestSequenceId( HOT_CODE );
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
        // Cancelling returns no payload to the view.
        request.setRequestSequenceId( CFG_CODE );
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
}
