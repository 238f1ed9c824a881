/*
 * Sends the WeChat unbind and account deletion requests through OkHttpManagement and reports back
 * to the account security view. Each request is tagged with a sequence id and queued with this
 * presenter as the listener. Every reply first dismisses the loader. Successes then go by id to
 * the matching view callback, while a failure of either request shows the server's error text.
 */
package com.valnerix.clgshops.ui.setting.usersetting;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetDelUserInfoRequest;
import com.valnerix.clgshops.network.request.GetDelWxBindRequest;

public class AccountSecurityPresenter extends BasePresenterImpl<AccountSecurityContract.View> implements AccountSecurityContract.Presenter,IJsonResultListener {

    /**
     * MSG_CODE tags the unbind request and DEL_CODE the deletion; they must differ for
     * onResultSuccess to tell the replies apart.
     */
    private final int MSG_CODE = 100;
    private final int DEL_CODE = 200;
    @Override
    public void onResultFailure(JavaCommonResponse response) {
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // A success with any other id only hides the loader.
        switch (response.getRequestSequenceId()){
            case MSG_CODE:
                mView.GetDelWxBindSuccess();
                break;
            case DEL_CODE:
                mView.GetDelUserInfoSuccess();
                break;
        }
    }

    @Override
    public void GetDelWxBind() {
        mView.showLoading();
        GetDelWxBindRequest getDelWxBindRequest = new GetDelWxBindRequest();
        // Unbinding is sent as a GET with no parameters set here, while deletion below is a POST.
        getDelWxBindRequest.setRequestType(RequestType.GET);
        getDelWxBindRequest.setRequestSequenceId(MSG_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getDelWxBindRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder,this);

    }

    @Override
    public void DeleteUserInfoData() {
        mView.showLoading();
        GetDelUserInfoRequest getDelUserInfoRequest = new GetDelUserInfoRequest();
        getDelUserInfoRequest.setRequestType(RequestType.POST);
        getDelUserInfoRequest.setRequestSequenceId(DEL_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getDelUserInfoRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder,this);
    }
}
