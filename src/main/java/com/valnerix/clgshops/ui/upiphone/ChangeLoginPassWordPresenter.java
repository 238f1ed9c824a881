/*
 * Drives the login-password change flow: GetCode sends a GET request for a verification code, and
 * SetUserPass posts the phone, captcha and new password. Both calls show loading, tag their
 * request with a sequence id and queue it on the shared OkHttpManagement instance with this
 * presenter as the result listener. When a reply arrives, onResultSuccess reads the sequence id
 * back from the response to decide which view callback to fire. Every reply, success or failure,
 * first hides the loading indicator; failures are not told apart by request and only show the
 * response's error message.
 */
package com.valnerix.clgshops.ui.upiphone;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetRCodeRequest;
import com.valnerix.clgshops.network.request.GetUpdatePasswordDataRequest;

public class ChangeLoginPassWordPresenter extends BasePresenterImpl<ChangeLoginPassWordContract.View> implements
        ChangeLoginPassWordContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids tag each request so that onResultSuccess can match a response to the call that
     * sent it by comparing against getRequestSequenceId.
     */
    private final int   GET_CODE_DATA = 100;
    private final int GET_UPDATE_DATA = 200;
    private final int GET_BINDING_DATA = 300;
    private final int SET_USER_PASS = 400;

    @Override
    public void GetCode(String phone) {
        mView.showLoading();

        GetRCodeRequest codeRequest = new GetRCodeRequest();
        codeRequest.cellphone = phone;
        codeRequest.setRequestType(RequestType.GET);
        codeRequest.setRequestSequenceId(GET_CODE_DATA);
        RequestBuilder CodeBuilder = new RequestBuilder(mView);
        CodeBuilder.setRequest(codeRequest);
        OkHttpManagement.getInstance().addRequest(CodeBuilder, this);
    }

    @Override
    public void SetUserPass(String code, String phone, String pass) {

        mView.showLoading();

        GetUpdatePasswordDataRequest passDataRequest = new GetUpdatePasswordDataRequest();
        passDataRequest.cellphone = phone;
        passDataRequest.captcha = code;
        passDataRequest.password = pass;
        passDataRequest.setRequestType(RequestType.POST);
        passDataRequest.setRequestSequenceId(SET_USER_PASS);
        RequestBuilder passBuilder = new RequestBuilder(mView);
        passBuilder.setRequest(passDataRequest);
        OkHttpManagement.getInstance().addRequest(passBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse res) {
        // Runs for a failed request from either method, so the loading shown at the start of that
        // call is always cleared before the message appears.
        mView.dissmissLoading();
        mView.showErrMsg(res.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // A response with any id other than the two handled here only dismisses the loading and
        // notifies the view of nothing.
        switch (javaCommonResponse.getRequestSequenceId()){
            case GET_CODE_DATA:
                mView.GetCodeSuccess();
                break;
            case SET_USER_PASS:
                mView.SetUserPassSuccess();
                break;
        }
    }
}
