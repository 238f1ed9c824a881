/*
 * Declares what the favorites screen and its presenter exchange. The presenter loads a list of
 * favorites for a current value, or removes products by id. It reports each success through the
 * matching view callback.
 */
package com.valnerix.clgshops.ui.monitoring;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetRemarkDataResponse;

import java.util.List;

public class FavoriteContract {
    interface View extends BaseView {
        void GetRemarkListSuccess(GetRemarkDataResponse response);

        void QuXiaoShouCangSuccess();
    }

    interface Presenter extends BasePresenter<View> {

        void GetRemarkListData(int current);
        void GetRemarkDelData(List<Integer> productIds);
    }
}
