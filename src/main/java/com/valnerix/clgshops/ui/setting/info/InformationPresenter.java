/*
 * Sends the profile requests for the information screen through OkHttpManagement and routes each
 * reply back to the view. Each public method shows the loading indicator, builds one request, tags
 * it with a sequence id and queues it with this presenter as the listener. When a reply arrives,
 * onResultSuccess or onResultFailure first dismisses the loading indicator. On success, the
 * sequence id picks the matching view callback, and the response is cast to the type that request
 * yields.
 */
package com.valnerix.clgshops.ui.setting.info;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetRealNameAuthDataRequest;
import com.valnerix.clgshops.network.request.GetUserInfoRequest;
import com.valnerix.clgshops.network.request.UpUserInfoDataRequest;
import com.valnerix.clgshops.network.response.GetUploadImageDataResponse;
import com.valnerix.clgshops.network.response.GetUserInfoResponse;

import java.io.File;
import java.util.ArrayList;

public class InformationPresenter  extends BasePresenterImpl<InformationContract.View> implements InformationContract.Presenter, IJsonResultListener {

    /**
     * Sequence ids tie each reply to the request that produced it. The three values must stay
     * distinct, or onResultSuccess would send a reply to the wrong view callback.
     */
    private final int EDIT_CODE = 100;
    private final int INFO_CODE = 200;
    private final int IMAGE_CODE = 300;
    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Failures are not told apart by id: any failed request hides the loader and shows the
        // server's error text.
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // An id outside the three cases falls through the switch, so that reply only hides the
        // loader.
        switch (response.getRequestSequenceId()){
            case EDIT_CODE:
                mView.GetInfoEditSuccess();
                break;
            case INFO_CODE:
                // The cast assumes the reply tagged INFO_CODE is a GetUserInfoResponse, just as
                // the IMAGE_CODE case assumes a GetUploadImageDataResponse.
                mView.GetUserInfoSuccess((GetUserInfoResponse)response);
                break;
            case IMAGE_CODE:
                mView.GetUserImageSuccess((GetUploadImageDataResponse) response);
                break;
        }
    }

    @Override
    public void GetInfoUpload(int page_type, String nickname,String signature) {
        mView.showLoading();
        // Nickname, signature and page_type go out together in one POST tagged EDIT_CODE, so its
        // success reaches GetInfoEditSuccess with no payload.
        GetRealNameAuthDataRequest realNameAuthDataRequest = new GetRealNameAuthDataRequest();
        realNameAuthDataRequest.nickname = nickname;
        realNameAuthDataRequest.signature = signature;
        realNameAuthDataRequest.page_type = page_type;
        realNameAuthDataRequest.setRequestType(RequestType.POST);
        realNameAuthDataRequest.setRequestSequenceId(EDIT_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(realNameAuthDataRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder,this);
    }

    @Override
    public void GetUserInfo() {
        mView.showLoading();
        GetUserInfoRequest userInfoRequest = new GetUserInfoRequest();
        userInfoRequest.setRequestType(RequestType.GET);
        userInfoRequest.setRequestSequenceId(INFO_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(userInfoRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder,this);
    }

    @Override
    public void UploadUserImageFile(String file) {
        mView.showLoading();
        UpUserInfoDataRequest upUserInfoDataRequest = new UpUserInfoDataRequest();
        // The single path is wrapped as a one-element file list, the form setFiles takes; the
        // file's existence is not checked here.
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(file));
        upUserInfoDataRequest.setFiles(files);
        upUserInfoDataRequest.setRequestType(RequestType.POST);
        upUserInfoDataRequest.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(upUserInfoDataRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder,this);
    }
}
