/*
 * Sends the shop detail screen's network requests and routes their results back to the view. Each
 * action builds its own request object and sets GET or POST on it. It tags the request with a
 * sequence id and queues it on OkHttpManagement with this presenter as the result listener.
 * onResultSuccess uses the sequence id carried by the response to choose the view callback. The
 * loading indicator is shown before each request and dismissed in both result paths.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetAddShopRemarkDataRequest;
import com.valnerix.clgshops.network.request.GetDeleteAttentionDataRequest;
import com.valnerix.clgshops.network.request.GetRecommendDataRequest;
import com.valnerix.clgshops.network.response.GetShopAgentDataResponse;

import java.util.List;

public class DetailsRecommendedPresenter extends BasePresenterImpl<DetailsRecommendedContract.View> implements DetailsRecommendedContract.Presenter, IJsonResultListener {
    /**
     * Sequence ids step by 100 (100, 200, 300, 400, 500); each request type needs a distinct id so
     * onResultSuccess can tell the responses apart.
     */
    private final int IMAGE_CODE = 100;
    private final int BOUCFG_CODE = IMAGE_CODE +100;
    private final int HOT_CODE = BOUCFG_CODE +100;
    private final int CFG_CODE = HOT_CODE +100;
    private final int SC_CODE = CFG_CODE +100;

    @Override
    public void RecommendListData(int Id) {
        // Cleared again by whichever result callback fires.
        mView.showLoading();
        GetRecommendDataRequest request = new GetRecommendDataRequest();
        request.id = Id;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void DeleteAttentionApi(List<Integer> list) {
        mView.showLoading();
        GetDeleteAttentionDataRequest request = new GetDeleteAttentionDataRequest();
        request.shopIds = list;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(BOUCFG_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void AddShopRemark(int shopId) {
        mView.showLoading();
        GetAddShopRemarkDataRequest request = new GetAddShopRemarkDataRequest();
        request.shopId = shopId;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(HOT_CODE);
        RequestBuilder requestBuilder = new RequestBuilder(mView);
        requestBuilder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(requestBuilder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // A sequence id with no case still dismisses loading but calls nothing on the view.
        switch (response.getRequestSequenceId()) {
            case IMAGE_CODE:
                // The cast depends on the IMAGE_CODE request returning a GetShopAgentDataResponse.
                mView.GetRecommendSuccess((GetShopAgentDataResponse) response);
                break;
            case BOUCFG_CODE:
                mView.DeleteRemarkSuccess();
                break;
            case HOT_CODE:
                mView.AddRemarkSuccess();
                break;
        }

    }

}
