/*
 * Sends the verification code and registration requests for the registration screen and hands
 * their outcomes back to the view. Each request shows loading, is tagged with a sequence id and is
 * queued with this presenter as the listener. The result callbacks dismiss loading and pick the
 * view method by that id. A failure of either request only shows the server's error message.
 */
package com.valnerix.clgshops.ui.login.registered;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetRCodeRequest;
import com.valnerix.clgshops.network.request.GetUserRegisteredRequest;

public class RegisterPresenter extends BasePresenterImpl<RegisterContract.View> implements RegisterContract.Presenter , IJsonResultListener {
    /**
     * The two ids must differ, since onResultSuccess uses them to tell a code result from a
     * registration result.
     */
    private final int GET_CODE = 100;
    private final int REGISTER = 300;

    @Override
    public void GetCode(String cellphone) {
        mView.showLoading();

        GetRCodeRequest getRCodeRequest = new GetRCodeRequest();
        getRCodeRequest.cellphone = cellphone;

        getRCodeRequest.setRequestType(RequestType.GET);
        getRCodeRequest.setRequestSequenceId(GET_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getRCodeRequest);

        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void GetUserRegister(String cellphone, String pwd, String code) {
        mView.showLoading();

        GetUserRegisteredRequest getRCodeRequest = new GetUserRegisteredRequest();
        getRCodeRequest.cellphone = cellphone;
        // The password goes into the password field and the code into the captcha field. The
        // activity passes all three values already trimmed.
        getRCodeRequest.password = pwd;
        getRCodeRequest.captcha = code;

        getRCodeRequest.setRequestType(RequestType.POST);
        getRCodeRequest.setRequestSequenceId(REGISTER);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getRCodeRequest);

        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // On failure neither view callback runs, so no countdown starts and the screen stays open
        // for another try.
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // An id with no case here does nothing beyond the dismissed loading.
        switch (response.getRequestSequenceId()) {
            case GET_CODE:
                mView.GetCodeSuccess();
                break;
            case REGISTER:
                mView.GetRegisterSuccess();
                break;

        }
    }
}
