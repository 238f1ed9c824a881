/*
 * Loads the home screen's data and hands each result back to the view. Each of the four Get
 * methods shows the loading indicator, builds a GET request tagged with its own sequence id and
 * queues it on the shared OkHttpManagement instance, with this presenter as the listener. Replies
 * arrive in onResultSuccess or onResultFailure, and each reply dismisses the loading indicator.
 * onResultSuccess reads the sequence id from the response and matches it against the same
 * constants to choose the view callback and the cast.
 */
package com.valnerix.clgshops.ui.main.home;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetBoutiqueCfgRequest;
import com.valnerix.clgshops.network.request.GetHotProductRequest;
import com.valnerix.clgshops.network.request.GetImagesRequest;
import com.valnerix.clgshops.network.request.GetRecommendCfgRequest;
import com.valnerix.clgshops.network.response.GetBouTiQueCfgResponse;
import com.valnerix.clgshops.network.response.GetHotProductResponse;
import com.valnerix.clgshops.network.response.GetImagesResponse;
import com.valnerix.clgshops.network.response.GetRecommendCfgResponse;

public class HomePresenter extends BasePresenterImpl<HomeContract.View> implements HomeContract.Presenter, IJsonResultListener {

    /**
     * These tags are switch case labels in onResultSuccess, so they must stay final with literal
     * values and must stay distinct, or that switch will not compile.
     */
    private final int IMAGE_CODE = 100;
    private final int BOUCFG_CODE = 200;
    private final int HOT_CODE = 300;
    private final int CFG_CODE = 400;
    private final int VERSION_CODE = 500;

    @Override
    public void GetImages(int type) {
        mView.showLoading();
        GetImagesRequest images = new GetImagesRequest();
        // The caller's type is copied onto the request and goes out with it, so the server can
        // tell which set of images is wanted.
        images.type = type;

        images.setRequestType(RequestType.GET);
        images.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(images);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetBoutiqueCfg() {
        mView.showLoading();
        GetBoutiqueCfgRequest boutiqueCfg = new GetBoutiqueCfgRequest();
        boutiqueCfg.setRequestType(RequestType.GET);
        boutiqueCfg.setRequestSequenceId(BOUCFG_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(boutiqueCfg);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetHotProductData() {
        mView.showLoading();
        GetHotProductRequest hotProductRequest = new GetHotProductRequest();
        hotProductRequest.setRequestType(RequestType.GET);
        hotProductRequest.setRequestSequenceId(HOT_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(hotProductRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetRecommendCfgData() {
        mView.showLoading();
        GetRecommendCfgRequest recommendCfgRequest = new GetRecommendCfgRequest();
        recommendCfgRequest.setRequestType(RequestType.GET);
        recommendCfgRequest.setRequestSequenceId(CFG_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(recommendCfgRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Any failed request ends up here, whichever sequence id it had, so the view only receives
        // the error text.
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // The cast in each case relies on the response class that belongs to that tag. An id that
        // matches no case only dismisses the loading indicator.
        switch (response.getRequestSequenceId()) {
            case IMAGE_CODE:
                mView.GetImagesSuccess((GetImagesResponse) response);
                break;
            case BOUCFG_CODE:
                mView.GetBoutiqueCfgSuccess((GetBouTiQueCfgResponse) response);
                break;
            case HOT_CODE:
                mView.GetHotProductSuccess((GetHotProductResponse) response);
                break;
            case CFG_CODE:
                mView.GetRecommendCfgSuccess((GetRecommendCfgResponse) response);
                break;
            default:
                break;
        }
    }
}
