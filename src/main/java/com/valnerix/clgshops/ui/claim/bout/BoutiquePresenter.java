/*
 * Sends the boutique product request and passes the result back to the view. BoutiqueProdductApi
 * shows loading, builds a GET request tagged with a sequence id and submits it with this presenter
 * as listener. onResultSuccess or onResultFailure then hides loading. It either hands the typed
 * response to the view or shows the error message.
 */
package com.valnerix.clgshops.ui.claim.bout;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetBoutiqueListDataRequest;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;

public class BoutiquePresenter extends BasePresenterImpl<BoutiqueContract.View> implements BoutiqueContract.Presenter, IJsonResultListener {
    /**
     * Tag for the boutique list request; successful responses are routed by this value.
     */
    private final int GET_CODE_DATA = 100;
    private final int GET_UPDATE_DATA = 200;
    private final int GET_BINDING_DATA = 300;


    @Override
    public void onResultFailure(JavaCommonResponse errResponse) {
        mView.dissmissLoading();
        mView.showErrMsg(errResponse.getErrMsg());
    }

    /**
     * 请求成功回调
     *
     * @param successResponse：成功返回的结果
     */
    @Override
    public void onResultSuccess(JavaCommonResponse successResponse) {
        mView.dissmissLoading();
        // Only responses tagged GET_CODE_DATA reach the view; any other tag just hides loading.
        if (successResponse.getRequestSequenceId() == GET_CODE_DATA) {
            mView.GetBoutiqueProdductSuccess((GetHomeBeanResponse) successResponse);
        }

    }


    /**
     * 精品api接口
     *
     * @param boutiqueCfgId 精品配置id
     */
    @Override
    public void BoutiqueProdductApi(int boutiqueCfgId) {
        // Loading is shown for each request and hidden by either result callback.
        mView.showLoading();
        GetBoutiqueListDataRequest request = new GetBoutiqueListDataRequest();
        request.boutiqueCfgId= boutiqueCfgId;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(GET_CODE_DATA);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        // Passing this presenter registers it as the listener, so the result arrives in
        // onResultSuccess or onResultFailure.
        OkHttpManagement.getInstance().addRequest(builder, this);
    }


}
