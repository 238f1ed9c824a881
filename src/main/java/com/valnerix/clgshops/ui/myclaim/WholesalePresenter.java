/*
 * Builds the list and delete requests and hands them to the shared OkHttpManagement queue, with
 * this presenter as the listener. Each request is tagged with its own sequence id. onResultSuccess
 * switches on the id carried back in the reply to pick the view callback. The loading indicator is
 * shown when a request starts and dismissed on every success or failure.
 */
package com.valnerix.clgshops.ui.myclaim;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetWholesaleDataListRequest;
import com.valnerix.clgshops.network.request.GetWholesaleExitRequest;
import com.valnerix.clgshops.network.response.GetWholesaleDataResponse;

/**
 * Lists and deletes wholesale records. Replies are told apart by the sequence id of each request.
 */
public class WholesalePresenter extends BasePresenterImpl<WholesaleContract.View> implements WholesaleContract.Presenter, IJsonResultListener {

    /**
     * The two ids must differ, since they alone tell the replies apart in onResultSuccess.
     */
    private final int LIST_CODE = 100;
    private final int DEL_CODE = 200;

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // A failure goes only to the generic error message; no wholesale-specific callback runs.
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // A reply with any other id is ignored once the loading indicator is dismissed.
        switch (javaCommonResponse.getRequestSequenceId()) {
            case LIST_CODE:
                // The cast relies on the list request being parsed into GetWholesaleDataResponse.
                mView.GetWholesaleDataSuccess((GetWholesaleDataResponse) javaCommonResponse);
                break;
            case DEL_CODE:
                // The delete reply's body is not read; success alone triggers the reload in the
                // view.
                mView.DeleteWholesaleSuccess();
                break;
        }
    }

    @Override
    public void GetWholesaleListData(int indexPage) {
        mView.showLoading();
        GetWholesaleDataListRequest getWholesaleDataListRequest = new GetWholesaleDataListRequest();
        // current carries the 1-based page number.
        getWholesaleDataListRequest.current = indexPage;
        getWholesaleDataListRequest.setRequestType(RequestType.GET);
        getWholesaleDataListRequest.setRequestSequenceId(LIST_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(getWholesaleDataListRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void DeleteWholesaleData(int id) {
        mView.showLoading();
        GetWholesaleExitRequest getWholesaleExitRequest = new GetWholesaleExitRequest();
        getWholesaleExitRequest.id = id;
        getWholesaleExitRequest.setRequestType(RequestType.POST);
        getWholesaleExitRequest.setRequestSequenceId(DEL_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(getWholesaleExitRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
}
