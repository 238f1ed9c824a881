/*
 * Declares the home screen's view and presenter contract. The presenter has four separate loads:
 * boutique config, images of a given type, recommend config and hot products. The view has one
 * success callback per load, each taking that load's response type.
 */
package com.valnerix.clgshops.ui.main.home;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetBouTiQueCfgResponse;
import com.valnerix.clgshops.network.response.GetHotProductResponse;
import com.valnerix.clgshops.network.response.GetImagesResponse;
import com.valnerix.clgshops.network.response.GetRecommendCfgResponse;

public class HomeContract {
    interface Presenter extends BasePresenter<View> {
        void GetBoutiqueCfg();

        void GetImages( int type);

        void GetRecommendCfgData();

        void GetHotProductData();
    }

    interface View extends BaseView {
        void GetBoutiqueCfgSuccess(GetBouTiQueCfgResponse mData);

        void GetImagesSuccess(GetImagesResponse mData);

        void GetRecommendCfgSuccess(GetRecommendCfgResponse mData);

        void GetHotProductSuccess(GetHotProductResponse mData);
    }
}
