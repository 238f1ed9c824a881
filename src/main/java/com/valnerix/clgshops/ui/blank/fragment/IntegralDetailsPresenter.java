/*
 * Fetches one page of the user's points records and passes the parsed response to the view.
 * GetIntegralListData shows a loading indicator, sends a GET request tagged with INFO_CODE through
 * the shared OkHttpManagement instance, and registers itself as the result listener. The callbacks
 * hide the indicator, then either report the error text or hand the response on.
 */
package com.valnerix.clgshops.ui.blank.fragment;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetUserIntegralDetailsRequest;
import com.valnerix.clgshops.network.response.GetUserIntegralListDataResponse;

public class IntegralDetailsPresenter extends BasePresenterImpl<IntegralDetailsContract.View> implements IntegralDetailsContract.Presenter, IJsonResultListener {

    /**
     * Sequence id that ties a response back to this request; onResultSuccess forwards only
     * responses carrying it.
     */
    private final int INFO_CODE = 100;

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();

        if (javaCommonResponse.getRequestSequenceId() == INFO_CODE) {
            // The cast relies on the tag, since only the integral list request uses this id here.
            mView.GetIntegralListSuccess((GetUserIntegralListDataResponse) javaCommonResponse);
        }
    }

    @Override
    public void GetIntegralListData(int current) {
        mView.showLoading();
        GetUserIntegralDetailsRequest integralDetailsRequest = new GetUserIntegralDetailsRequest();
        integralDetailsRequest.current = current;
        integralDetailsRequest.setRequestType(RequestType.GET);
        integralDetailsRequest.setRequestSequenceId(INFO_CODE);
        RequestBuilder request = new RequestBuilder(mView);
        request.setRequest(integralDetailsRequest);
        OkHttpManagement.getInstance().addRequest(request, this);
    }
}
