/*
 * Loads the left and right category lists over HTTP and hands the results to
 * FindShopsContract.View. Each request is tagged with a sequence id and sent with this presenter
 * as listener; the shared success callback uses that id to pick which view method gets the
 * response. A loading indicator is shown before each request and dismissed on every result,
 * success or failure.
 */
package com.valnerix.clgshops.ui.main.find;

import com.valnerix.baselib.mvp.BasePresenterImpl;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.request.GetRightTabListDataRequest;
import com.valnerix.clgshops.network.request.GetTabListDataRequest;
import com.valnerix.clgshops.network.response.GetTabListDataResponse;

public class FindShopsPresenter extends BasePresenterImpl<FindShopsContract.View> implements FindShopsContract.Presenter, IJsonResultListener {

    /**
     * Tags for the two requests; they must differ because both responses arrive in one callback.
     */
    private final int IMAGE_CODE = 100;
    private final int RIGHT_CODE = 200;
    @Override
    public void onResultFailure(JavaCommonResponse failureResponse) {
        mView.dissmissLoading();
        // Failures of either request end up here and show the same error message, with no retry.
        mView.showErrMsg(failureResponse.getErrMsg());
    }

    @Override
    public void onResultSuccess(JavaCommonResponse response) {
        mView.dissmissLoading();
        // A response with an unknown sequence id is dropped after the loading indicator closes.
        switch (response.getRequestSequenceId()) {
            case IMAGE_CODE://左侧分类
                mView.GetShopListDataSuccess((GetTabListDataResponse) response);
                break;
            case RIGHT_CODE://右侧分类
                mView.GetShopRightDataSuccess((GetTabListDataResponse) response);
                break;
        }
    }

    /**
     * 左侧分类列表
     */
    @Override
    public void GetLeftListData() {
        mView.showLoading();
        GetTabListDataRequest request = new GetTabListDataRequest();
        request.setRequestType(RequestType.GET);
        // The tag set here is what routes the response to GetShopListDataSuccess.
        request.setRequestSequenceId(IMAGE_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        OkHttpManagement.getInstance().addRequest(builder, this);
    }

    @Override
    public void GetRightListData(int id) {
        mView.showLoading();
        GetRightTabListDataRequest request = new GetRightTabListDataRequest();
        // The category id is carried on the request object; the request class decides how it is
        // sent.
        request.id = id;
        request.setRequestType(RequestType.GET);
        request.setRequestSequenceId(RIGHT_CODE);
        RequestBuilder builder = new RequestBuilder(mView);
        builder.setRequest(request);
        // Requests are not cancelled, so a slow earlier right-list answer can arrive after a later
        // one and overwrite it.
        OkHttpManagement.getInstance().addRequest(builder, this);
    }
}
