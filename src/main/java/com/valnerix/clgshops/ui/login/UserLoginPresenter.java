/*
 * Sends the login screen's requests (verification code, password login, openid login and push
 * token registration) through the shared OkHttpManagement queue and routes each result back to the
 * view. Each request method shows loading, fills a request object, tags it with a sequence id and
 * passes this presenter as the listener. onResultSuccess and onResultFailure then pick the view
 * callback by that id. On either login success, the single cached user row under key "1" is loaded
 * or created, overwritten with the returned data and saved, and the application resets its user
 * before the view is told.
 */
package com.valnerix.clgshops.ui.login;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.greendao.UserInfoDao;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.network.request.GetCaptchaRequest;
import com.valnerix.clgshops.network.request.GetRCodeRequest;
import com.valnerix.clgshops.network.request.GetTpnsTokenRegisterRequest;
import com.valnerix.clgshops.network.request.GetWxLoginDataRequest;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

public class UserLoginPresenter extends BasePresenterImpl<UserLoginContract.View> implements UserLoginContract.Presenter, IJsonResultListener {
    /**
     * These sequence ids tag each request so the shared result callbacks can tell them apart. They
     * must stay distinct within this presenter, because a duplicate would send a result into the
     * wrong case.
     */
    private final int GET_CODE = 100;
    private final int LOGIN_CODE = 200;
    private final int WX_LOGIN_CODE = 300;
    private final int TPNS_CODE = 400;

    @Override
    public void GetCode(String cellphone) {
        // Both result callbacks dismiss loading first, whatever the id, so every request sent here
        // ends with loading hidden.
        mView.showLoading();

        GetRCodeRequest getRCodeRequest = new GetRCodeRequest();
        getRCodeRequest.cellphone = cellphone;

        getRCodeRequest.setRequestType(RequestType.GET);
        getRCodeRequest.setRequestSequenceId(GET_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getRCodeRequest);

        // The result is not returned here. It arrives later through onResultSuccess or
        // onResultFailure of this presenter, which is the listener passed in.
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void PasswordLogin(String cellphone, String captcha, String password) {
        mView.showLoading();

        // Cellphone, captcha and password go in one POST tagged LOGIN_CODE, so its success is
        // handled by the branch that stores the user.
        GetCaptchaRequest getRCodeRequest = new GetCaptchaRequest();
        getRCodeRequest.cellphone = cellphone;
        getRCodeRequest.captcha = captcha;
        getRCodeRequest.password = password;

        getRCodeRequest.setRequestType(RequestType.POST);
        getRCodeRequest.setRequestSequenceId(LOGIN_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getRCodeRequest);

        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void GetWXLoginData(String openid) {
        mView.showLoading();

        // Only the openid is sent, as a POST under WX_LOGIN_CODE. Its success branch stores the
        // same fields as password login, plus points and openid.
        GetWxLoginDataRequest getRCodeRequest = new GetWxLoginDataRequest();
        getRCodeRequest.openid = openid;

        getRCodeRequest.setRequestType(RequestType.POST);
        getRCodeRequest.setRequestSequenceId(WX_LOGIN_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getRCodeRequest);

        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void GetTpnsTokenRegister(String token) {
        mView.showLoading();

        // The token is sent as a GET under TPNS_CODE. Both success and failure of this request end
        // in GetTpnsSuccess on the view.
        GetTpnsTokenRegisterRequest getRCodeRequest = new GetTpnsTokenRegisterRequest();
        getRCodeRequest.token = token;

        getRCodeRequest.setRequestType(RequestType.GET);
        getRCodeRequest.setRequestSequenceId(TPNS_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getRCodeRequest);

        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
        // Token registration is the one request whose failure still continues the flow. After the
        // error message, the view gets GetTpnsSuccess just as it would on success, so a failed
        // registration does not stop what follows.
        if (response.getRequestSequenceId() == TPNS_CODE) {
            mView.GetTpnsSuccess();
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // An id with no case here falls through with only the loading dismissed.
        switch (response.getRequestSequenceId()) {
            case GET_CODE:
                mView.GetCodeSuccess();
                break;
            case LOGIN_CODE: {
                // The cast relies on a LOGIN_CODE result arriving as GetLoginDataResponse. Any
                // other type would throw ClassCastException here.
                GetLoginDataResponse dataResponse = (GetLoginDataResponse) response;
                //更新用户信息
                UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
                // Only one local user row is used, under key "1". On a first login, load gives
                // null and a fresh UserInfo is made. On an existing row, fields not set below keep
                // their stored values.
                UserInfo userInfo = userInfoDao.load("1");
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                // Both login branches write status "0" before the server fields are copied in.
                userInfo.setLoginStatus("0");
                userInfo.setUserID(String.valueOf(dataResponse.getData().getId()));
                userInfo.setUserName(dataResponse.getData().getUsername());
                userInfo.setCellphone(dataResponse.getData().getCellphone());
                userInfo.setUserToken(dataResponse.getData().getToken());
                userInfo.setSex(dataResponse.getData().getSex());

                // The first true role sets its own flag, checked in the order agent, common,
                // merchant. If no role is true, the flags are left as they were.
                if (dataResponse.getData().getIdentifyRoles().isAgent()) {
                    userInfo.setAgent(dataResponse.getData().getIdentifyRoles().isAgent());
                } else if (dataResponse.getData().getIdentifyRoles().isCommon()) {
                    userInfo.setCommon(dataResponse.getData().getIdentifyRoles().isCommon());
                } else if (dataResponse.getData().getIdentifyRoles().isMerchant()) {
                    userInfo.setMerchant(dataResponse.getData().getIdentifyRoles().isMerchant());
                }


                // insertOrReplace writes the row whether or not it existed. resetUser runs before
                // the view callback, so the view's follow-up sees the application after the reset.
                userInfoDao.insertOrReplace(userInfo);
                StartApp.getApplication().resetUser();
                mView.GetLoginSuccess(dataResponse);
                break;
            }
            case WX_LOGIN_CODE: {
                GetLoginDataResponse dataResponse = (GetLoginDataResponse) response;
                //更新用户信息
                UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
                UserInfo userInfo = userInfoDao.load("1");
                if (userInfo == null) {
                    userInfo = new UserInfo();
                }
                userInfo.setLoginStatus("0");
                userInfo.setUserID(String.valueOf(dataResponse.getData().getId()));
                userInfo.setUserName(dataResponse.getData().getUsername());
                userInfo.setCellphone(dataResponse.getData().getCellphone());
                userInfo.setUserToken(dataResponse.getData().getToken());
                userInfo.setSex(dataResponse.getData().getSex());
                // Only this branch stores usable points and openid. A password login leaves those
                // stored fields at their earlier values, or unset on a fresh row.
                userInfo.setPointsUsable(dataResponse.getData().getPointsUsable());
                userInfo.setOpenid(dataResponse.getData().getOpenid());
                if (dataResponse.getData().getIdentifyRoles().isAgent()) {
                    userInfo.setAgent(dataResponse.getData().getIdentifyRoles().isAgent());
                } else if (dataResponse.getData().getIdentifyRoles().isCommon()) {
                    userInfo.setCommon(dataResponse.getData().getIdentifyRoles().isCommon());
                } else if (dataResponse.getData().getIdentifyRoles().isMerchant()) {
                    userInfo.setMerchant(dataResponse.getData().getIdentifyRoles().isMerchant());
                }


                userInfoDao.insertOrReplace(userInfo);
                StartApp.getApplication().resetUser();
                mView.GetWxLoginSuccess(dataResponse);
                break;
            }
            case TPNS_CODE:
                mView.GetTpnsSuccess();
                break;
        }
    }

}
