/*
 * Loads a shop's goods page over HTTP and hands the result to the view. QueryShopIdProductApi
 * shows a loading state, tags a GET request with sequence id 100 and queues it with this presenter
 * as listener. Each callback then dismisses the loading state, and a success tagged 100 is cast
 * and passed to GetShopListGoodsDataSuccess.
 */
package com.valnerix.clgshops.ui.goods.recommend.listdata;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetSpListDataRequest;
import com.valnerix.clgshops.network.response.GetGoodsBeanResponse;

public class SpListPresenter extends BasePresenterImpl<SpListContract.View> implements SpListContract.Presenter, IJsonResultListener {


    // 列表的type
    private final int GET_CODE_DATA = 100;

    private final int GET_UPDATE_DATA = 200;

    private final int GET_BINDING_DATA = 300;

    @Override
    public void onResultFailure(JavaCommonResponse webResponse) {

        mView.dissmissLoading();

        mView.showErrMsg(webResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse webResponse) {

        mView.dissmissLoading();
        // Replies tagged with any other id are ignored apart from ending the loading state.
        if (webResponse.getRequestSequenceId() == GET_CODE_DATA) {
            mView.GetShopListGoodsDataSuccess((GetGoodsBeanResponse) webResponse);
        }
    }

    @Override
    public void QueryShopIdProductApi(int shop_id, int current, int tab_id) {

        mView.showLoading();

        GetSpListDataRequest getShopListDataRequest = new GetSpListDataRequest();

        getShopListDataRequest.shopId = shop_id;

        getShopListDataRequest.current = current;

        getShopListDataRequest.tab_id = tab_id;

        getShopListDataRequest.setRequestType(RequestType.GET);

        getShopListDataRequest.setRequestSequenceId(GET_CODE_DATA);

        // The builder is given the view as well as the request; the reply comes back through this
        // presenter's IJsonResultListener methods.
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(getShopListDataRequest);

        OkHttpManagement.getInstance().addRequest(builder, this);
    }

}
