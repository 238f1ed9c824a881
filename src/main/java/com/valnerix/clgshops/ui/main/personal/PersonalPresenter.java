/*
 * Fetches the signed-in user's information for the personal screen and reports the outcome to the
 * view. GetUserInfo shows a loading indicator and queues a GET request tagged with INFO_CODE. The
 * reply comes back to this presenter through IJsonResultListener.
 */
package com.valnerix.clgshops.ui.main.personal;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetUserInfoRequest;
import com.valnerix.clgshops.network.response.GetUserInfoResponse;

public class PersonalPresenter extends BasePresenterImpl<PersonalContract.View> implements PersonalContract.Presenter, IJsonResultListener {

    // 获取用户信息
    private final int INFO_CODE = 100;

    @Override
    public void GetUserInfo() {
        // Both callbacks hide this indicator, whether the request succeeds or fails.
        mView.showLoading();
        GetUserInfoRequest request = new GetUserInfoRequest();
        request.setRequestType(RequestType.GET);
        // The tag comes back on the response and lets onResultSuccess tell this reply apart.
        request.setRequestSequenceId(INFO_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        mView.GetUserInfoError();
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // Replies with any other tag still hide the loading indicator, but their data is dropped.
        if (response.getRequestSequenceId() == INFO_CODE) {
            mView.GetUserInfoSuccess((GetUserInfoResponse) response);
        }
    }
}
