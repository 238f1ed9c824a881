/*
 * Drives the password-reset screen: GetCode and SetUserPass each show a loading indicator, build a
 * request tagged with a sequence id, and queue it on the shared OkHttpManagement instance with
 * this presenter as the listener. The reply comes back through onResultFailure or onResultSuccess,
 * which hide the loading indicator; on success the sequence id picks which view callback fires.
 */
package com.valnerix.clgshops.ui.forget;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetRCodeRequest;
import com.valnerix.clgshops.network.request.GetUpdatePasswordDataRequest;

public class ForgetPasswordPresenter extends BasePresenterImpl<ForgetPasswordContract.View>
        implements ForgetPasswordContract.Presenter, IJsonResultListener {
    /**
     * These ids tag each request so onResultSuccess can tell which call a reply belongs to, so
     * they must stay distinct from one another.
     */
    private final int GET_CODE_DATA =100;
    private final int GET_UPDATE_DATA =200;
    private final int SET_USER_PASS=300;

    @Override
    public void GetCode(String cellphone) {
        mView.showLoading();
        GetRCodeRequest request = new GetRCodeRequest();
        request.cellphone=cellphone;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(GET_CODE_DATA);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        // Passing this as the listener routes the reply to onResultSuccess or onResultFailure
        // below.
        OkHttpManagement.getInstance().addRequest(builder,this);
    }

    @Override
    public void GetUpdatePass(String captcha, String cellphone, String password) {
        mView.showLoading();
    }

    @Override
    public void SetUserPass(String captcha, String cellphone, String password) {
        mView.showLoading();
        GetUpdatePasswordDataRequest request = new GetUpdatePasswordDataRequest();
        request.cellphone=cellphone;
        request.captcha=captcha;
        request.password=password;
        // Sent as a POST carrying the captcha, phone number and new password, and its success
        // arrives as SET_USER_PASS.
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(SET_USER_PASS);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder,this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Loading is dismissed before the error is shown, and the error is handled the same way
        // whichever request failed.
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // An id with no matching case is ignored once loading has been dismissed.
        switch (response.getRequestSequenceId()){
            case GET_CODE_DATA:
                mView.GetCodeSuccess();
                break;
            case GET_UPDATE_DATA:
                mView.UserUpdatePassSuccess();
                break;
            case SET_USER_PASS:
                mView.SetUserPassSuccess();
                break;
        }
    }
}
