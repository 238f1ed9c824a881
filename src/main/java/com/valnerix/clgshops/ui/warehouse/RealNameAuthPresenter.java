/*
 * Sends three kinds of request for the real-name screen, each through the shared OkHttpManagement
 * queue with this presenter as the listener. One posts the name, the ID number and a page type,
 * and the other two each upload one side of the ID card. Every request gets its own sequence id.
 * onResultSuccess maps the id carried back in the reply to the matching view callback. It passes
 * the upload replies on as GetUploadImageDataResponse so the view can read the image URL. Loading
 * is shown per request and dismissed on any reply.
 */
package com.valnerix.clgshops.ui.warehouse;

import com.luck.picture.lib.entity.LocalMedia;
import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetRealNameAuthDataRequest;
import com.valnerix.clgshops.network.request.UpBackImageDataRequest;
import com.valnerix.clgshops.network.request.UpFrontImageDataRequest;
import com.valnerix.clgshops.network.response.GetUploadImageDataResponse;

import java.io.File;
import java.util.ArrayList;

/**
 * Presenter of the real-name screen: uploads the two sides of the ID card and submits the name and
 * ID number. Replies are told apart by the sequence id set on each request.
 */
public class RealNameAuthPresenter extends BasePresenterImpl<RealNameAuthContract.View> implements RealNameAuthContract.Presenter, IJsonResultListener {

    /**
     * These ids must stay distinct, since they are the only way onResultSuccess tells the three
     * replies apart.
     */
    private final int NAME_CODE = 100;
    private final int FRONT_CODE = 200;
    private final int BACK_CODE = 300;

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // A reply with an unknown id is dropped after loading is dismissed.
        switch (response.getRequestSequenceId()) {
            case NAME_CODE:
                mView.GetRealNameSuccess();
                break;
            case FRONT_CODE:
                // The cast holds only while the upload requests are parsed into
                // GetUploadImageDataResponse, whose string data is the uploaded image URL.
                mView.GetUploadFontSuccess((GetUploadImageDataResponse) response);
                break;
            case BACK_CODE:
                mView.GetUploadBackSuccess((GetUploadImageDataResponse) response);
                break;
        }
    }

    @Override
    public void UserRealNameAuthData(String name, String card_id, int type) {
        mView.showLoading();
        GetRealNameAuthDataRequest realNameAuthDataRequest = new GetRealNameAuthDataRequest();
        realNameAuthDataRequest.realname = name;
        realNameAuthDataRequest.idcard = card_id;
        // type is passed through unchanged; its meaning is not decided here.
        realNameAuthDataRequest.page_type = type;
        realNameAuthDataRequest.setRequestType(RequestType.POST);
        // NAME_CODE routes this reply to GetRealNameSuccess, which receives no body.
        realNameAuthDataRequest.setRequestSequenceId(NAME_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(realNameAuthDataRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void UploadFontFile(LocalMedia file) {
        mView.showLoading();
        UpFrontImageDataRequest upFrontImageDataRequest = new UpFrontImageDataRequest();
        // The picker compresses the cropped picture; that file is uploaded, as for the back side.
        ArrayList<File> files = new ArrayList<>();
        files.add(new File(file.getCompressPath()));
        // The upload always sends a list of exactly one file.
        upFrontImageDataRequest.setFiles(files);
        upFrontImageDataRequest.setRequestType(RequestType.POST);
        upFrontImageDataRequest.setRequestSequenceId(FRONT_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(upFrontImageDataRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void UploadBackFile(String file) {
        mView.showLoading();
        UpBackImageDataRequest upBackImageDataRequest = new UpBackImageDataRequest();
        ArrayList<File> files = new ArrayList<>();
        // Unlike the front side, the back side arrives as a ready path, so the caller decides
        // which file is sent.
        files.add(new File(file));
        upBackImageDataRequest.setFiles(files);
        upBackImageDataRequest.setRequestType(RequestType.POST);
        upBackImageDataRequest.setRequestSequenceId(BACK_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(upBackImageDataRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }
}
