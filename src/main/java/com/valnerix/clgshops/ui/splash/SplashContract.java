/*
 * Splash contract: the presenter fetches an image list by numeric type, and the view receives the
 * successful response.
 */
package com.valnerix.clgshops.ui.splash;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetImagesResponse;

public class SplashContract {

    interface View extends BaseView {

        void GetSplashImageSuccess(GetImagesResponse response);

    }

    interface Presenter extends BasePresenter<View> {

        void GetSplashImage(int type);
    }
}
