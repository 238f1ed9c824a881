/*
 * Requests the user's message list and passes the result to the view. GetMessageListData shows the
 * loading indicator, tags the request with MSG_CODE, and queues it on the shared OkHttpManagement
 * instance with this presenter as the listener. onResultSuccess matches that tag to cast the
 * response and call GetMsgSuccess, and onResultFailure shows the error text. Both result paths
 * dismiss the loading indicator first.
 */
package com.valnerix.clgshops.ui.msg;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetMsgListDataRequest;
import com.valnerix.clgshops.network.response.GetMsgListResponse;

public class MyOnMessagePresenter extends BasePresenterImpl<MyOnMessageContract.View> implements MyOnMessageContract.Presenter, IJsonResultListener {

    /**
     * This is the only tag the success switch handles. A response with any other sequence id only
     * dismisses the loading indicator.
     */
    private final int MSG_CODE = 100;

    @Override
    public void GetMessageListData(int userID, int current) {
        mView.showLoading();
        GetMsgListDataRequest request = new GetMsgListDataRequest();
        // The user id and current value go into the GET request unchanged.
        request.userId = userID;
        request.current = current;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(MSG_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void DeleteMsgData(int msgId) {

    }

    @Override
    public void GetUserReadNotice(int msgId) {
        mView.showLoading();

    }

    @Override
    public void onResultFailure(JavaCommonResponse response) {
        mView.dissmissLoading();
        mView.showErrMsg(response.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        switch (response.getRequestSequenceId()){
            case MSG_CODE:
                mView.GetMsgSuccess((GetMsgListResponse) response);
                break;
        }
    }
}
