/*
 * Fetches the tab list for KingKongAreaActivity through the shared HTTP manager and reports back
 * to the view. GetTabListData shows a loading indicator, tags a GET request with sequence id 100
 * and queues it with this presenter as the listener. Both callbacks hide the indicator. On failure
 * the view shows the error message; on success a response tagged 100 is forwarded to the view.
 */
package com.valnerix.clgshops.ui.goodsdingzhi;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetTabListDataRequest;
import com.valnerix.clgshops.network.response.GetTabListDataResponse;

public class KingKongAreaPresenter extends BasePresenterImpl<KingKongAreaContract.View> implements KingKongAreaContract.Presenter, IJsonResultListener {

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
        // Only id 100 is handled; any other id just hides the loading indicator.
        switch (javaCommonResponse.getRequestSequenceId()) {

            case IMAGE_CODE:
                // The cast assumes a response tagged 100 is a GetTabListDataResponse, which holds
                // while GetTabListData is the only sender of that id.
                mView.GetTabListDataSuccess((GetTabListDataResponse) javaCommonResponse);
                break;
        }
    }

    @Override
    public void GetTabListData() {
        mView.showLoading();
        GetTabListDataRequest request = new GetTabListDataRequest();
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }
}
