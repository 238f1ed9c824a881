/*
 * Loads a category's goods and passes the result to the view. GetClassGoodsShopListData shows
 * loading, builds a GET request tagged with sequence id IMAGE_CODE and queues it with
 * OkHttpManagement, with this presenter as the result listener. Both callbacks hide loading first.
 * A failure shows the response's error message. A success is dispatched on its sequence id, so
 * only a response tagged IMAGE_CODE reaches GetClassGoodsShopListSuccess.
 */
package com.valnerix.clgshops.ui.main.find.classp;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetCustomApiDataRequest;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

public class ClassifiCationPresenter extends BasePresenterImpl<ClassifiCationContract.View>  implements  ClassifiCationContract.Presenter, IJsonResultListener {

       private final int IMAGE_CODE = 100;
    private final int RIGHT_CODE = 200;

    @Override
    public void onResultFailure(JavaCommonResponse mJavaCommonResponse) {
        mView.dissmissLoading();
        mView.showErrMsg(mJavaCommonResponse.getErrMsg());
    }


    @Override
    public void onResultSuccess(JavaCommonResponse mJavaCommonResponse) {
        mView.dissmissLoading();
        // Responses with any other sequence id are dropped silently after loading has been hidden.
        switch (mJavaCommonResponse.getRequestSequenceId()) {
            case IMAGE_CODE:
                mView.GetClassGoodsShopListSuccess((GetHotProductResponse) mJavaCommonResponse);
                break;

        }

    }

    @Override
    public void GetClassGoodsShopListData(int current, int categoryId){
        mView.showLoading();
        GetCustomApiDataRequest mGetCustomApiDataRequest = new GetCustomApiDataRequest();
        mGetCustomApiDataRequest.current=current;
        // The request's type field is always 2.
        mGetCustomApiDataRequest.productCategoryId=categoryId;
        mGetCustomApiDataRequest.type = 2;
        mGetCustomApiDataRequest.setRequestType(RequestType.GET);
        // This id is what onResultSuccess switches on, so it must match the IMAGE_CODE case there.
        mGetCustomApiDataRequest.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder mRequestBuilder = new RequestBuilder(mView);
        mRequestBuilder.setRequest(mGetCustomApiDataRequest);
        OkHttpManagement.getInstance().addRequest(mRequestBuilder,this);

    }




}
