/*
 * Sends the address form to the server as either a create or an update request, through the shared
 * OkHttpManagement instance with itself as the listener. Both requests are POSTs whose sequence id
 * decides which view callback onResultSuccess calls. Each method shows the loading indicator
 * before queuing, and each result callback hides it. A view must be attached before either method
 * runs.
 */
package com.valnerix.clgshops.ui.address.addd;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetCreateAddressDataRequest;
import com.valnerix.clgshops.network.request.GetUpdateAddressDataRequest;

public class AddAddressPresenter extends BasePresenterImpl<AddAddressContract.View> implements AddAddressContract.Presenter, IJsonResultListener {
    /**
     * The two codes only need to differ from each other here, since replies to both requests
     * arrive at this same listener.
     */
    private final int UPDATE_CODE = 200;
    private final int CREATE_CODE = 300;

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // On failure the view gets no callback, so the activity stays open with the entered values
        // intact.
        mView.dissmissLoading();

    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()) {
            case UPDATE_CODE:
                 mView.GetUpdateAddress();
                break;
            case CREATE_CODE:
                mView.GetCreateAddressSuccess();
                break;
            // Other ids only hide the loading indicator.
            default:
                break;
        }
    }

    @Override
    public void GetAddressUpdateData(int receiverId, String receiverConsignee, String receiverPhone, String receiverArea, String receiverAddress, boolean receiverDefault) {
        mView.showLoading();
        GetUpdateAddressDataRequest mGetUpdateAddressDataRequest = new GetUpdateAddressDataRequest();
        mGetUpdateAddressDataRequest.receiverConsignee = receiverConsignee;
        mGetUpdateAddressDataRequest.receiverPhone = receiverPhone;
        mGetUpdateAddressDataRequest.receiverArea = receiverArea;
        mGetUpdateAddressDataRequest.receiverAddress = receiverAddress;
        mGetUpdateAddressDataRequest.receiverDefault = receiverDefault;
        // The receiver id names which stored address to change; the create request does not set
        // one.
        mGetUpdateAddressDataRequest.receiverId = receiverId;
        mGetUpdateAddressDataRequest.setRequestType(RequestType.POST);
        // Must stay UPDATE_CODE so the reply reaches GetUpdateAddress.
        mGetUpdateAddressDataRequest.setRequestSequenceId(UPDATE_CODE);
        RequestBuilder mRequestBuilder = new RequestBuilder(mView);
        mRequestBuilder.setRequest(mGetUpdateAddressDataRequest);
        OkHttpManagement.getInstance().addRequest(mRequestBuilder, this);
    }

    @Override
    public void GetAddressCreate(String receiverConsignee, String receiverPhone, String receiverArea, String receiverAddress, boolean receiverDefault) {
        mView.showLoading();
        GetCreateAddressDataRequest mGetCreateAddressDataRequest = new GetCreateAddressDataRequest();
        mGetCreateAddressDataRequest.receiverConsignee = receiverConsignee;
        mGetCreateAddressDataRequest.receiverPhone = receiverPhone;
        mGetCreateAddressDataRequest.receiverArea = receiverArea;
        mGetCreateAddressDataRequest.receiverAddress = receiverAddress;
        mGetCreateAddressDataRequest.receiverDefault = receiverDefault;
        mGetCreateAddressDataRequest.setRequestType(RequestType.POST);
        // 300 routes the reply to GetCreateAddressSuccess, which reports an add.
        mGetCreateAddressDataRequest.setRequestSequenceId(CREATE_CODE);
        RequestBuilder mRequestBuilder = new RequestBuilder(mView);
        mRequestBuilder.setRequest(mGetCreateAddressDataRequest);
        OkHttpManagement.getInstance().addRequest(mRequestBuilder, this);
    }
}
