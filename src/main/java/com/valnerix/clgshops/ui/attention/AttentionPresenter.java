/*
 * Sends the followed-shop list and unfollow requests through OkHttpManagement and sends the
 * results back to the view. The presenter is the result listener for both requests, so each
 * request carries a sequence id (LIST_CODE or DEL_CODE). onResultSuccess switches on that returned
 * id to pick the view callback. A loading indicator is shown before each request and dismissed in
 * both the success and the failure callback.
 */
package com.valnerix.clgshops.ui.attention;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetAttentionListDataRequest;
import com.valnerix.clgshops.network.request.GetDelAttentionDataRequest;
import com.valnerix.clgshops.network.response.GetAttentionListResponse;

import java.util.List;

public class AttentionPresenter extends BasePresenterImpl<AttentionContract.View> implements AttentionContract.Presenter, IJsonResultListener {
    /**
     * These ids tell apart the responses that share this listener, so the two values must stay
     * distinct.
     */
    private final int LIST_CODE = 100;
    private final int DEL_CODE=200;
    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // On failure neither view success callback runs; only the server's error message is shown.
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        int requestId = javaCommonResponse.getRequestSequenceId();
        switch (requestId) {
            case LIST_CODE:
                // Only the list request carries LIST_CODE, so its response is cast to the list
                // type.
                mView.GetAttentionDataSuccess((GetAttentionListResponse) javaCommonResponse);
                break;
            case DEL_CODE:
                // The delete response carries nothing the view needs; the view only reloads.
                mView.DeleteAttentionSuccess();
                break;
        }
    }


    @Override
    public void GetAttentionRemarkListData(int indexPage) {
        mView.showLoading();
        GetAttentionListDataRequest getAttentionListDataRequest = new GetAttentionListDataRequest();
        // current carries the page number the activity asked for.
        getAttentionListDataRequest.current = indexPage;
        getAttentionListDataRequest.setRequestType(RequestType.GET);
        getAttentionListDataRequest.setRequestSequenceId(LIST_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(getAttentionListDataRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void DeleteAttentionRemarkData(List<Integer> ShopIds) {
        mView.showLoading();
        GetDelAttentionDataRequest  getDelAttentionDataRequest=new GetDelAttentionDataRequest();
        // The list is passed on unchanged; the activity always sends a single id.
        getDelAttentionDataRequest.shopIds=ShopIds;
        getDelAttentionDataRequest.setRequestType(RequestType.POST);
        getDelAttentionDataRequest.setRequestSequenceId(DEL_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(getDelAttentionDataRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
}
