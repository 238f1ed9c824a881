/*
 * Pairs every presenter request for the shop detail screen with the view callback that receives
 * its success: the shop load, the unfollow and the follow.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetShopAgentDataResponse;

import java.util.List;

public class DetailsRecommendedContract {
    interface View extends BaseView{
        void GetRecommendSuccess(GetShopAgentDataResponse response);

        void DeleteRemarkSuccess();

        void AddRemarkSuccess();
    }

    interface Presenter extends BasePresenter<View>{
        void RecommendListData(int Id);

        /**
         * Takes ids as a list; the activity passes a single shop id.
         */
        void DeleteAttentionApi(List<Integer> list);

        void AddShopRemark(int shopId);

    }

}
