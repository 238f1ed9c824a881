/*
 * Sends the favorites list and delete requests and hands their results back to the view. Each
 * request method shows the loading indicator, tags its request with a sequence id, and queues it
 * on the shared OkHttpManagement instance with this presenter as the listener. onResultSuccess
 * then switches on that id to choose the view callback. Both result paths dismiss the indicator
 * first. mView must be attached before either request method runs.
 */
package com.valnerix.clgshops.ui.monitoring;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetDeleteRemarkDataRequest;
import com.valnerix.clgshops.network.request.GetRemarkDataListRequest;
import com.valnerix.clgshops.network.response.GetRemarkDataResponse;

import java.util.List;

public class FavoritePresenter extends BasePresenterImpl<FavoriteContract.View> implements FavoriteContract.Presenter, IJsonResultListener{

    /**
     * onResultSuccess tells the two responses apart only by these ids, so they must stay distinct.
     * A response tagged 100 is cast to GetRemarkDataResponse.
     */
    private final int LIST_CODE = 100;
    private final int DEL_CODE = 200;

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        mView.dissmissLoading();
        // Failures from either request arrive here the same way, and the view gets only the error
        // text, not which request failed.
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // A sequence id that matches neither constant only dismisses the loading indicator.
        switch (response.getRequestSequenceId()){
            case LIST_CODE:
                mView.GetRemarkListSuccess((GetRemarkDataResponse) response);
                break;
            case DEL_CODE:
                mView.QuXiaoShouCangSuccess();
                break;
        }
    }

    @Override
    public void GetRemarkListData(int current) {
        mView.showLoading();
        GetRemarkDataListRequest request = new GetRemarkDataListRequest();
        request.current = current;
        // The list is fetched with GET and current is copied into the request unchanged.
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(LIST_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetRemarkDelData(List<Integer> productIds) {
        mView.showLoading();
        GetDeleteRemarkDataRequest request = new GetDeleteRemarkDataRequest();
        // The whole id list goes in one POST, so removing several favorites takes one call and
        // produces one QuXiaoShouCangSuccess.
        request.productIds = productIds;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(DEL_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
}
