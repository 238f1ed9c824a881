/*
 * Builds the two network requests for the binding screen and sends them through OkHttpManagement,
 * with this presenter as the result listener. Each request carries a sequence id; onResultSuccess
 * switches on the id in the response to choose the view callback. A loading state is shown before
 * each send and dismissed on either result, and a failure only shows the response's error message.
 */
package com.valnerix.clgshops.ui.iphonewx;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetBindIphoneDataRequest;
import com.valnerix.clgshops.network.request.GetRCodeRequest;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

public class BindMobilePhonePresenter extends BasePresenterImpl<BindMobilePhoneContract.View>
        implements BindMobilePhoneContract.Presenter, IJsonResultListener {
    /**
     * These ids must stay distinct, because onResultSuccess tells responses apart only by them.
     */
    private final int GET_CODE = 100;//验证码获取
    private final int LOGIN_CODE = 200;//手机号与验证码绑定
    private final int WX_LOGIN_CODE = 300;//微信登录
    private final int TPNS_CODE = 400;//推送id绑定

    @Override
    public void GetCode(String cellphone) {
        mView.showLoading();
        GetRCodeRequest mGetLoginDataRequest = new GetRCodeRequest();
        mGetLoginDataRequest.cellphone = cellphone;
        // The code request goes out as GET with only the phone, while the bind request goes out as
        // POST with phone, code and openid.
        mGetLoginDataRequest.setRequestType(RequestType.GET);
        mGetLoginDataRequest.setRequestSequenceId(GET_CODE);
        RequestBuilder b = new RequestBuilder(mView);
        b.setRequest(mGetLoginDataRequest);
        // Passing this as the listener routes the result to onResultSuccess or onResultFailure
        // below.
        OkHttpManagement.getInstance().addRequest(b, this);
    }

    @Override
    public void GetBindIphone(String cellphone, String captcha, String openid) {
        mView.showLoading();
        GetBindIphoneDataRequest mGetLoginDataRequest = new GetBindIphoneDataRequest();
        mGetLoginDataRequest.cellphone = cellphone;
        mGetLoginDataRequest.captcha = captcha;
        mGetLoginDataRequest.openid = openid;
        mGetLoginDataRequest.setRequestType(RequestType.POST);
        mGetLoginDataRequest.setRequestSequenceId(LOGIN_CODE);
        RequestBuilder b = new RequestBuilder(mView);
        b.setRequest(mGetLoginDataRequest);
        OkHttpManagement.getInstance().addRequest(b, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        mView.dissmissLoading();
        // Failures from either request land here, so the view cannot tell which request failed.
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // A response whose id matches no case is dismissed without any view callback.
        switch (response.getRequestSequenceId()) {

            case GET_CODE:
                mView.GetCodeSuccess();
                break;
            case LOGIN_CODE:
                // The cast expects the bind response to be a GetLoginDataResponse; any other type
                // throws ClassCastException.
                GetLoginDataResponse getLoginDataResponse = (GetLoginDataResponse) response;
                mView.GetLoginSuccess(getLoginDataResponse);
                break;
        }
    }
}
