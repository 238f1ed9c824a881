/*
 * Loads a page of products for one tab and hands it to CustomFragment. GetCustomized shows a
 * loading indicator and fills a GET request with the page number, sort field, sort order, category
 * id, screen id and a fixed type of 1. It tags the request with sequence id 100 and queues it on
 * the shared HTTP manager with this presenter as the listener. Both callbacks hide the indicator;
 * failure shows the error text, and success passes a response tagged 100 to the view.
 */
package com.valnerix.clgshops.ui.goodsdingzhi.fragment;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetCustomApiDataRequest;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

public class CustomPresenter extends BasePresenterImpl<CustomContract.View> implements CustomContract.Presenter, IJsonResultListener {

    private final int IMAGE_CODE = 100;
    private final int BOUCFG_CODE = 200;
    private final int HOT_CODE = 300;
    private final int CFG_CODE = 400;

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // Responses with any other id are dropped once the indicator is hidden; the cast relies on
        // this request being the only one that uses 100.
        if (javaCommonResponse.getRequestSequenceId() == IMAGE_CODE) {
            mView.GetCustomized((GetHotProductResponse) javaCommonResponse);
        }
    }

    @Override
    public void GetCustomized(int current, String sorter, String sortType, int productCategoryId, int fragment_id) {
        mView.showLoading();
        GetCustomApiDataRequest request = new GetCustomApiDataRequest();
        request.sorter = sorter;
        request.sortType = sortType;
        request.fragment_id = fragment_id;
        request.current = current;
        request.productCategoryId = productCategoryId;
        request.type = 1;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }
}
