/*
 * Loads a user's saved addresses and deletes one by receiver id, sending each request through the
 * shared OkHttpManagement instance with itself as the result listener. Each request carries a
 * sequence id, and onResultSuccess switches on the id echoed in the response to pick the view
 * callback. A view must be attached before either request method runs, since both call mView
 * first.
 */
package com.valnerix.clgshops.ui.address;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetDelAddressDataRequest;
import com.valnerix.clgshops.network.request.GetUserAddressDataRequest;
import com.valnerix.clgshops.network.response.GetAddressBeanResponse;

public class MyAddressPresenter extends BasePresenterImpl<MyAddressContract.View> implements MyAddressContract.Presenter, IJsonResultListener {
    /**
     * 100 marks the list load and 200 the delete.
     */
    private final int LIST_CODE = 100;
    private final int DEL_CODE = 200;

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // A failed request only hides the loading indicator; the view gets no callback and no
        // message.
        mView.dissmissLoading();

    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // A reply whose id is neither 100 nor 200 only hides the loading indicator.
        switch (response.getRequestSequenceId()) {
            case LIST_CODE:
                // The cast relies on LIST_CODE being set only on the list request.
                mView.GetUserAddressSuccess((GetAddressBeanResponse) response);
                break;
            case DEL_CODE:
                mView.GetDelAddressSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    public void GetAddressGetByUserId() {
        mView.showLoading();
        GetUserAddressDataRequest mGetUserAddressDataRequest = new GetUserAddressDataRequest();
        mGetUserAddressDataRequest.setRequestType(RequestType.GET);
        mGetUserAddressDataRequest.setRequestSequenceId(LIST_CODE);
        RequestBuilder mRequestBuilder = new RequestBuilder(mView);
        mRequestBuilder.setRequest(mGetUserAddressDataRequest);

        OkHttpManagement.getInstance().addRequest(mRequestBuilder, this);
    }

    @Override
    public void GetDelAddress(int ReceiverId) {
        mView.showLoading();
        GetDelAddressDataRequest mGetDelAddressDataRequest = new GetDelAddressDataRequest();
        // The receiver id is the only field set on the delete request before it is queued.
        mGetDelAddressDataRequest.receiverId = ReceiverId;
        mGetDelAddressDataRequest.setRequestType(RequestType.POST);
        mGetDelAddressDataRequest.setRequestSequenceId(DEL_CODE);
        RequestBuilder mRequestBuilder = new RequestBuilder(mView);
        mRequestBuilder.setRequest(mGetDelAddressDataRequest);
        OkHttpManagement.getInstance().addRequest(mRequestBuilder, this);
    }
}
