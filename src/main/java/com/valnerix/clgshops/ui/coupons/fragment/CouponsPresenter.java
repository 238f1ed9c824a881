/*
 * Loads the coupon list for CouponsFragment. GetCouponsListData shows loading and sends a GET
 * request tagged with INFO_CODE through OkHttpManagement, passing itself as listener. The result
 * callbacks hide loading, then either show the error text or, for a response carrying that tag,
 * tell the view the list arrived.
 */
package com.valnerix.clgshops.ui.coupons.fragment;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetCouponsListDataRequest;

public class CouponsPresenter extends BasePresenterImpl<CouponsContract.View> implements CouponsContract.Presenter,IJsonResultListener {
    /**
     * This sequence id is stamped on the request and checked on success, so only this request's
     * response triggers GetCouponsListSuccess.
     */
    private final int INFO_CODE = 100;
    @Override
    public void onResultFailure(JavaCommonResponse response) {
        // Failures are reported for any request, whatever its sequence id.
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        if (response.getRequestSequenceId() == INFO_CODE) {
            mView.GetCouponsListSuccess();
        }
    }



    @Override
    public void GetCouponsListData(boolean couponEnabled, int current) {
        mView.showLoading();
        GetCouponsListDataRequest request=new GetCouponsListDataRequest();
        request.couponEnabled=couponEnabled;
        request.current=current;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(INFO_CODE);
        RequestBuilder builder=new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder,this);
    }
}
