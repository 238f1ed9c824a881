/*
 * Issues the order-confirmation network requests and routes their replies back to the view. Each
 * public method shows loading, fills a request model, tags it with a sequence id and queues it
 * with OkHttpManagement, passing this presenter as the result listener. onResultSuccess hides
 * loading and uses that id to choose the view callback and the response type to cast to;
 * onResultFailure hides loading and shows the error message.
 */
package com.valnerix.clgshops.ui.myorder.confirm;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.network.request.GetOrderBuySnRequest;
import com.valnerix.clgshops.network.request.GetUserAddressDataRequest;
import com.valnerix.clgshops.network.response.GetAddressBeanResponse;
import com.valnerix.clgshops.pay.alipay.AliPayResponse;

import java.util.List;

public class ConfirmOrderPresenter extends BasePresenterImpl<ConfirmOrderContract.View> implements ConfirmOrderContract.Presenter, IJsonResultListener {

    /**
     * Sequence id tagged on the purchase request; onResultSuccess casts replies carrying it to
     * AliPayResponse.
     */
    private final int INFO_CODE = 100;

    /**
     * Sequence id for the address request; replies carrying it are cast to GetAddressBeanResponse.
     */
    private final int BOUCFG_CODE = 200;

    private final int HOT_CODE = 300;

    private final int CFG_CODE = 400;
    @Override
    public void onResultFailure(JavaCommonResponse failureResponse) {
        mView.dissmissLoading();
        mView.showErrMsg(failureResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse successResponse) {
        mView.dissmissLoading();

        // A reply whose sequence id matches neither case only dismisses loading and reaches no
        // view callback.
        switch (successResponse.getRequestSequenceId()) {
            case INFO_CODE:
                mView.GetOrderBuySuccess((AliPayResponse) successResponse);
                break;
            case BOUCFG_CODE:
                mView.GetUserAddressSuccess((GetAddressBeanResponse) successResponse);
                break;
        }



    }



    /**
     * Get  购买 提交订单接口
     *
     * @param shopId
     * @param productId
     * @param orderType
     * @param receiverId
     * @param payUseScore
     * @param orderAmount
     * @param remark
     * @param goodsModelBeans
     */
    @Override
    public void GetBuyGoodsShopData(int shopId, int productId, int orderType, int receiverId, int payUseScore, int orderAmount,String remark,List<GoodsModelBean> goodsModelBeans) {


        mView.showLoading();
        // 请求参数
        GetOrderBuySnRequest requestModel = new GetOrderBuySnRequest();
        requestModel.shopId = shopId;
        requestModel.productId = productId;
        requestModel.orderType = orderType;
        requestModel.receiverId = receiverId;
        requestModel.payUseScore = payUseScore;
        requestModel.orderAmount = orderAmount;
        requestModel.remark = remark;
        requestModel.orderDetailList=goodsModelBeans;
        requestModel.setRequestType(RequestType.POST);
        // The id set here is what onResultSuccess switches on, so it must stay equal to the
        // matching case there.
        requestModel.setRequestSequenceId(INFO_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(requestModel);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }


    /**
     * Get 用户收货地址
     */
    @Override
    public void GetUserAddressData() {


        mView.showLoading();
        // 请求参数
        GetUserAddressDataRequest requestModel = new GetUserAddressDataRequest();
        // Unlike the purchase, which is a POST with a filled body, the address lookup is a GET
        // with no parameters set on the model.
        requestModel.setRequestType(RequestType.GET);
        requestModel.setRequestSequenceId(BOUCFG_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(requestModel);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
}
