/*
 * Pairs the boutique screen's view callback with its presenter request. The presenter is asked for
 * one configuration's products and answers through GetBoutiqueProdductSuccess.
 */
package com.valnerix.clgshops.ui.claim.bout;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;

public class BoutiqueContract {
    public interface View extends BaseView {
        void GetBoutiqueProdductSuccess(GetHomeBeanResponse result);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 精品api接口
         *
         * @param boutiqueCfgId 精品配置id
         */
        void BoutiqueProdductApi(int boutiqueCfgId);


    }
}
