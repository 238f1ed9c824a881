/*
 * Sends the home screen's two GET requests through the shared OkHttp manager and receives both
 * results through one listener. Each request is tagged with its own sequence id, and
 * onResultSuccess uses that id to choose the view callback. Both result paths dismiss the loading
 * indicator before anything else. Each request shows the indicator again.
 */
package com.valnerix.clgshops.merchant.main;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetShopBoardListDataRequest;
import com.valnerix.clgshops.network.request.GetShopUserInfoRequest;
import com.valnerix.clgshops.network.response.GetShopOrderListDataResponse;
import com.valnerix.clgshops.network.response.GetShopUserInfoResponse;

public class MerchantsHomePresenter extends BasePresenterImpl<MerchantsHomeContract.View> implements MerchantsHomeContract.Presenter, IJsonResultListener {
    /**
     * These ids are the only way the shared listener tells the two responses apart, so they must
     * stay distinct.
     */
    private final int INFO_CODE = 300;
    private final int BOARD_CODE = 400;

    @Override
    public void onResultFailure(JavaCommonResponse javaCommonResponse) {
        // Failure carries no dispatch on the id, so a failed user-info request ends the fragment's
        // chain before the board request.
        mView.dissmissLoading();
        mView.showErrMsg(javaCommonResponse.getErrMsg());

    }

    @Override
    public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
        mView.dissmissLoading();
        // INFO_CODE (300) carries user info and BOARD_CODE (400) carries the order board. Any other
        // id is ignored after dismissal.
        switch (javaCommonResponse.getRequestSequenceId()) {
            case INFO_CODE:
                // The casts assume each id comes back with its matching response type; a mismatch
                // would throw ClassCastException.
                mView.GetShopUserInfoSuccess((GetShopUserInfoResponse) javaCommonResponse);
                break;
            case BOARD_CODE:
                mView.GetOrderListDataSuccess((GetShopOrderListDataResponse) javaCommonResponse);
                break;
        }
    }

    @Override
    public void GetShopUserInfo() {
        mView.showLoading();
        GetShopUserInfoRequest getShopUserInfoRequest = new GetShopUserInfoRequest();
        getShopUserInfoRequest.setRequestType(RequestType.GET);
        getShopUserInfoRequest.setRequestSequenceId(INFO_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getShopUserInfoRequest);
        // Passing this as the listener sends the result to onResultSuccess or onResultFailure.
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);

    }

    @Override
    public void GetOrderListData() {
        mView.showLoading();
        GetShopBoardListDataRequest getShopBoardListDataRequest = new GetShopBoardListDataRequest();
        getShopBoardListDataRequest.setRequestType(RequestType.GET);
        // BOARD_CODE routes this response to GetOrderListDataSuccess as a
        // GetShopOrderListDataResponse.
        getShopBoardListDataRequest.setRequestSequenceId(BOARD_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(getShopBoardListDataRequest);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }
}
