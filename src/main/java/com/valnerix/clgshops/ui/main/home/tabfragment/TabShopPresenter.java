/*
 * Requests one page of recommended products for the home tab and passes the parsed result back to
 * its view. GetRecommendProductData shows a loading indicator, builds a GET request tagged with a
 * sequence id, and queues it with the shared OkHttp manager, with this presenter as the listener.
 * The manager then calls onResultSuccess or onResultFailure. Both hide the loading indicator, and
 * the success path routes the response by the sequence id it carries.
 */
package com.valnerix.clgshops.ui.main.home.tabfragment;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetProductDataRequest;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

public class TabShopPresenter extends BasePresenterImpl<TabShopContract.View> implements TabShopContract.Presenter, IJsonResultListener {

    private final int IMAGE_CODE = 100;

    private final int BOUCFG_CODE = 200;

    private final int HOT_CODE = 300;

    private final int CFG_CODE = 400;

    @Override
    public void GetRecommendProductData(int recommendCfgId,int index) {
        mView.showLoading();
        GetProductDataRequest getProductDataRequest = new GetProductDataRequest();
        getProductDataRequest.recommendCfgId = recommendCfgId;
        getProductDataRequest.current = index;
        // Pages are fixed at 20 items; the caller picks the page through index and the
        // recommendation config through recommendCfgId.
        getProductDataRequest.pageSize = 20;
        getProductDataRequest.setRequestType(RequestType.GET);
        // The response carries this id back, and onResultSuccess switches on it to choose the view
        // callback.
        getProductDataRequest.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getProductDataRequest);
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
        switch (javaCommonResponse.getRequestSequenceId()) {
            case IMAGE_CODE:
                // The cast relies on an IMAGE_CODE request yielding a GetHotProductResponse. A
                // response with any other id only has the loading indicator dismissed.
                mView.GetRecommendSuccess((GetHotProductResponse) javaCommonResponse);
                break;
        }
    }
}
