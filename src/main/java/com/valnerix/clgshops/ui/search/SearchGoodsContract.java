/*
 * Pairs the search presenter, which takes a search string, with the view, which receives the
 * response; both name their method GetSearchData.
 */
package com.valnerix.clgshops.ui.search;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;

public class SearchGoodsContract {
    interface Presenter extends BasePresenter<View> {
        void GetSearchData(String searches);
    }

    interface View extends BaseView {
        void GetSearchData(GetHomeBeanResponse getSearchDataResponse);
    }
}
