/*
 * Fetches the splash image list over HTTP and reports back to the view. GetSplashImage shows
 * loading, builds a GET request tagged with a sequence id and queues it asynchronously with this
 * presenter as listener. Both callbacks dismiss loading first. Success is routed by sequence id,
 * and failure shows the error message.
 */
package com.valnerix.clgshops.ui.splash;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetImagesRequest;
import com.valnerix.clgshops.network.response.GetImagesResponse;

public class SplashPresenter extends BasePresenterImpl<SplashContract.View> implements SplashContract.Presenter,
        IJsonResultListener {
    /**
     * The sequence id travels with the request so onResultSuccess can tell which call a response
     * belongs to.
     */
    private final int GET_INDEX_DATA = 100;
    @Override
    public void GetSplashImage(int type) {
        // Every showLoading here is paired with dissmissLoading in both result callbacks.
        mView.showLoading();
       GetImagesRequest request = new GetImagesRequest();
        request.type = type;
        request.setRequestType(RequestType.GET);
       request.setRequestSequenceId(GET_INDEX_DATA);
       final RequestBuilder requestBuilder = new RequestBuilder(mView);
       requestBuilder.setRequest(request);
       // Returns at once, and the result arrives later through onResultSuccess or onResultFailure.
       OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // Responses with an unknown id are ignored after loading is dismissed; the cast relies on
        // the id matching a GetImagesRequest.
        switch (javaCommonResponse.getRequestSequenceId()) {
            case GET_INDEX_DATA:
                GetImagesResponse response = (GetImagesResponse) javaCommonResponse;
                mView.GetSplashImageSuccess(response);
                break;
        }
    }
}
