/*
 * Turns cart actions from CartFragment into HTTP requests and passes results back to the view.
 * Each method shows the loading indicator, fills a request object, sets its HTTP method and a
 * sequence id, and queues it with OkHttpManagement with this presenter as listener. Both callbacks
 * first dismiss loading, then pick the view method by the response's sequence id, so each id
 * decides which callback a response reaches.
 */
package com.valnerix.clgshops.ui.main.adopt;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetCardADDNumRequest;
import com.valnerix.clgshops.network.request.GetCardDeleteNumRequest;
import com.valnerix.clgshops.network.request.GetCardListDataRequest;
import com.valnerix.clgshops.network.request.GetUpdateNumberCardRequest;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;

public class CartPresenter extends BasePresenterImpl<CartContract.View> implements CartContract.Presenter ,IJsonResultListener{

    /**
     * Id tagged on delete requests; success routes to DeleteSuccess.
     */
    private final int IMAGE_CODE = 100;
    /**
     * Shared by add and quantity-edit requests, so both successes call AddSuccess and the view
     * cannot tell them apart.
     */
    private final int BOUCFG_CODE = 200;
    private final int HOT_CODE = 300;
    private final int CFG_CODE = 400;
    private final int SC_CODE = 500;
    /**
     * Id for the list request, the only one with handling on failure as well as success.
     */
    private final int SHOP_ID_CODE = 600;

    @Override
    public void GetGoodsCardDataList( int current) {
        mView.showLoading();
        GetCardListDataRequest request = new GetCardListDataRequest();
        // current is the page number, starting at 1 from the fragment.
        request.current = current;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(SHOP_ID_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetDeleteCardNum(int cartId, int modelId) {
        mView.showLoading();
        GetCardDeleteNumRequest request = new GetCardDeleteNumRequest();
        request.cartId = cartId;
        request.modelId = modelId;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);

    }

    @Override
    public void GetAddCardNum(int cartId, int modelId) {
        mView.showLoading();
        GetCardADDNumRequest request = new GetCardADDNumRequest();
        request.cartId = cartId;
        request.modelId = modelId;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(BOUCFG_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetEditNumText(int cartId, int modelId, int modelQuantity) {
        mView.showLoading();
        GetUpdateNumberCardRequest request = new GetUpdateNumberCardRequest();
        request.cartId = cartId;
        request.modelId = modelId;
        // A quantity of 0 is what the fragment sends to remove a line in edit mode.
        request.modelQuantity = modelQuantity;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(BOUCFG_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void onResultFailure(JavaCommonResponse responses) {
        // Loading is dismissed before the switch, so failures of delete, add and edit requests
        // only hide the indicator and tell the view nothing else.
        mView.dissmissLoading();
        switch (responses.getRequestSequenceId()) {
            case SHOP_ID_CODE:
                mView.GetCardDataError();
                break;
        }
    }

    @Override
    public void onResultSuccess(JavaCommonResponse responses) {
        mView.dissmissLoading();
        switch (responses.getRequestSequenceId()) {
            case IMAGE_CODE:
                mView.DeleteSuccess();
                break;
            case BOUCFG_CODE:
                mView.AddSuccess();
                break;
            case SHOP_ID_CODE:
                // The cast relies on list requests answering with a GetCardDataListResponse;
                // another type would throw ClassCastException.
                mView.GetGoodsCardSuccess((GetCardDataListResponse) responses);
                break;
        }
    }
}
