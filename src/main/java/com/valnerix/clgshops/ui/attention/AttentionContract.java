/*
 * Pairs the followed-shops screen's view callbacks with its presenter requests. The presenter
 * loads a page or deletes shop ids. The view receives the list response or a bare delete
 * confirmation.
 */
package com.valnerix.clgshops.ui.attention;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetAttentionListResponse;

import java.util.List;

public class AttentionContract {
    interface View extends BaseView {
        void  GetAttentionDataSuccess( GetAttentionListResponse response);

        void  DeleteAttentionSuccess();
    }

    interface Presenter extends BasePresenter<AttentionContract.View> {
        /**
         * indexPage is the page number the activity tracks, starting at 1.
         */
        void  GetAttentionRemarkListData(int indexPage);
        void DeleteAttentionRemarkData(List<Integer> ShopIds);
    }
}
