/*
 * Runs the network calls for the product detail screen. Each request method shows a loading
 * indicator, fills a request object, tags it with its own sequence id, and queues it on the shared
 * OkHttpManagement with this presenter as the listener. Every reply returns through
 * onResultFailure or onResultSuccess, and both dismiss loading. On success the sequence id, not
 * the order of calls, picks the view callback, so several requests can be in flight at once.
 */
package com.valnerix.clgshops.ui.goods;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.network.request.GetAddCardGoodsDataRequest;
import com.valnerix.clgshops.network.request.GetDeleteRemarkDataRequest;
import com.valnerix.clgshops.network.request.GetGoodsDetailsRequest;
import com.valnerix.clgshops.network.request.GetGoodsModelDataRequest;
import com.valnerix.clgshops.network.request.GetRemarkDataRequest;
import com.valnerix.clgshops.network.request.GetShopByIdRequest;
import com.valnerix.clgshops.network.response.GetGoodsBeanResponse;
import com.valnerix.clgshops.network.response.GetGoodsModelResponse;
import com.valnerix.clgshops.network.response.GetShopByIdResponse;

import java.util.List;

public class GoodsDetailsPresenter extends BasePresenterImpl<GoodsDetailsContract.View> implements GoodsDetailsContract.Presenter, IJsonResultListener {
    /**
     * These ids are matched in onResultSuccess, so reusing one would route a reply to the wrong
     * callback and break its cast there.
     */
    private final int IMAGE_CODE = 100;
    private final int BOUCFG_CODE = 200;
    private final int HOT_CODE = 300;
    private final int CFG_CODE = 400;
    private final int SC_CODE = 500;
    private final int SHOP_ID_CODE = 600;
    private final int CARD_ID_CODE = 700;
    @Override
    public void GoodsDetailsData(int shopId, int productId, String userid) {
        mView.showLoading();
        GetGoodsDetailsRequest request = new GetGoodsDetailsRequest();
        request.shopId = shopId;
        request.productId = productId;
        request.userid = userid;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(IMAGE_CODE);

        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        // The reply arrives in onResultSuccess or onResultFailure below, tagged with IMAGE_CODE.
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GoodsModelData(int shopId, int productId) {
        mView.showLoading();
        GetGoodsModelDataRequest request = new GetGoodsModelDataRequest();
        request.shopId = shopId;
        request.productId = productId;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(BOUCFG_CODE);

        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void AgentShopData(int shopId) {
        mView.showLoading();
        // This reuses the product-details request with only a shop id and userid set to "0". It is
        // tagged HOT_CODE, so its reply goes to GoodsShopAgentSuccess instead of
        // GoodsDetailsSuccess.
        GetGoodsDetailsRequest request = new GetGoodsDetailsRequest();
        request.shopId = shopId;
        request.userid = "0";
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(HOT_CODE);

        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GoodsShouCang(int shopId, int productId) {
        mView.showLoading();
        GetRemarkDataRequest request = new GetRemarkDataRequest();
        request.shopId = shopId;
        request.productId = productId;
        request.setRequestType(RequestType.POST);
        // The reply carries no data that is used, and it only triggers ShouCangSuccess.
        request.setRequestSequenceId(CFG_CODE);

        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GoodsQuxiaoShouCang(List<Integer> productId) {
        mView.showLoading();
        GetDeleteRemarkDataRequest request = new GetDeleteRemarkDataRequest();
        // Every id in the list is sent in one POST, and its reply only triggers
        // QuXiaoShouCangSuccess.
        request.productIds = productId;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(SC_CODE);

        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetShopHomeData(int shopId) {
        mView.showLoading();
        GetShopByIdRequest request = new GetShopByIdRequest();
        request.shopId = shopId;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(SHOP_ID_CODE);

        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetAddCardGoodsData(int shopId, int productId, int cartType, List<GoodsModelBean> cartDetailList) {
        mView.showLoading();
        GetAddCardGoodsDataRequest request = new GetAddCardGoodsDataRequest();
        request.shopId = shopId;
        request.productId = productId;
        request.cartType = cartType;
        // The selected model entries travel with the cart type, and success triggers
        // GetAddCardSuccess without passing the response.
        request.cartDetailList = cartDetailList;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(CARD_ID_CODE);

        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Failures are not split by sequence id, so any failed request shows its error message the
        // same way.
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // Each cast assumes the reply object has the type that matches its request, and a mismatch
        // throws ClassCastException here. Ids without a case are ignored after loading is
        // dismissed.
        switch (response.getRequestSequenceId()) {
            case IMAGE_CODE:
                mView.GoodsDetailsSuccess((GetGoodsBeanResponse) response);
                break;
            case BOUCFG_CODE:
                mView.GoodsModelSuccess((GetGoodsModelResponse) response);
                break;
            case HOT_CODE:
                mView.GoodsShopAgentSuccess((GetGoodsBeanResponse) response);
                break;
            case CFG_CODE:
                mView.ShouCangSuccess();
                break;
            case SC_CODE:
                mView.QuXiaoShouCangSuccess();
                break;
            case SHOP_ID_CODE:
                mView.GetShopByIdSuccess((GetShopByIdResponse) response);
                break;
            case CARD_ID_CODE:
                mView.GetAddCardSuccess();
                break;
        }
    }
}
