/*
 * Sends the openid login as a POST through OkHttpManagement and passes the outcome to the view.
 * Both outcomes first hide the loading indicator. Success reaches the view only when the reply
 * carries the WX_LOGIN_CODE sequence id.
 */
package com.valnerix.clgshops.wxapi.pers;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetWxLoginDataRequest;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;

public class WxLoginPresenter extends BasePresenterImpl<WxLoginContract.View> implements WxLoginContract.Presenter, IJsonResultListener {
    /**
     * Tags the login request so that onResultSuccess can recognise its reply.
     */
    private final int WX_LOGIN_CODE = 100;
    private final int ITEM_CODE = 200;

    /**
     * Every failure goes to LoginError, whichever request it came from.
     */
    @Override
    public void onResultFailure(JavaCommonResponse error) {
        mView.dissmissLoading();
        mView.LoginError();
    }

    @Override
    public void onResultSuccess(JavaCommonResponse success) {
        mView.dissmissLoading();
      // Replies with any other sequence id only hide the loading indicator. The cast relies on the
      // request tagged WX_LOGIN_CODE returning a GetLoginDataResponse.
      if (success.getRequestSequenceId()==WX_LOGIN_CODE){
          GetLoginDataResponse getLoginDataResponse= (GetLoginDataResponse) success;
             mView.LoginSuccess(getLoginDataResponse);
        }
    }


    @Override
    public void GetWXLoginData(String openid) {
        GetWxLoginDataRequest request = new GetWxLoginDataRequest();
        request.openid=openid;
        request.setRequestType(RequestType.POST);
        request.setRequestSequenceId(WX_LOGIN_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);

    }

}
