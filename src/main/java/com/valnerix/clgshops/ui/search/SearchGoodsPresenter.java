/*
 * Runs a product search for the view. GetSearchData shows loading and queues a GET request tagged
 * with MSG_CODE. The request manager later calls onResultSuccess or onResultFailure, and both hide
 * loading before doing anything else.
 */
package com.valnerix.clgshops.ui.search;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetSearchDataRequest;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;

public class SearchGoodsPresenter extends BasePresenterImpl<SearchGoodsContract.View> implements SearchGoodsContract.Presenter, IJsonResultListener {

    /**
     * Ties a success callback back to the search request. The cast in onResultSuccess relies on
     * responses with this id being GetHomeBeanResponse.
     */
    private final int MSG_CODE = 100;


    @Override
    public void onResultFailure(JavaCommonResponse response) {
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // A response with any other sequence id is dropped after loading is dismissed.
        switch (response.getRequestSequenceId()) {
            case MSG_CODE:
                mView.GetSearchData((GetHomeBeanResponse) response);
                break;

        }
    }

    @Override
    public void GetSearchData(String searches) {
        mView.showLoading();
        GetSearchDataRequest request = new GetSearchDataRequest();
        request.searches = searches;

        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(MSG_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }
}
