/*
 * Sends the shop-list request through the shared HTTP manager and routes the result back to the
 * view. Each request is tagged with sequence id IMAGE_CODE. Both listener callbacks first hide the
 * loading indicator. A failure then shows the error message, and a success with a matching id
 * passes the cast response to the view.
 */
package com.valnerix.clgshops.ui.shangpu;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetShopListDataPRequest;
import com.valnerix.clgshops.network.response.GetShopListDataPResponse;

public class CorresPondShopsPresenter extends BasePresenterImpl<CorresPondShopsContract.View> implements CorresPondShopsContract.Presenter, IJsonResultListener {

    /**
     * Sequence id set on the request and checked again in onResultSuccess to pick out the
     * shop-list reply.
     */
    private final int IMAGE_CODE = 100;

    @Override
    public void GetShopListData(int pageNum, String sortType, String sorter) {
        mView.showLoading();
        GetShopListDataPRequest getShopListDataPRequest = new GetShopListDataPRequest();
        getShopListDataPRequest.pageNum = pageNum;
        getShopListDataPRequest.sortType = sortType;
        getShopListDataPRequest.sorter = sorter;
        getShopListDataPRequest.setRequestType(RequestType.GET);
        getShopListDataPRequest.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(getShopListDataPRequest);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // Only replies tagged 100 are cast to GetShopListDataPResponse; a reply with any other id
        // is ignored after loading is dismissed.
        if (javaCommonResponse.getRequestSequenceId() == IMAGE_CODE) {
            mView.GetShopListDataSuccess((GetShopListDataPResponse) javaCommonResponse);
        }
    }
}
