/*
 * Defines the two sides of the real-name screen's MVP pair. The presenter uploads the front and
 * back card photos and submits the name and ID number, and the view is told when each upload or
 * the submission succeeds.
 */
package com.valnerix.clgshops.ui.warehouse;

import com.luck.picture.lib.entity.LocalMedia;
import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetUploadImageDataResponse;

public class RealNameAuthContract {
    interface Presenter extends BasePresenter<RealNameAuthContract.View> {
        void UserRealNameAuthData(String name, String card_id, int type);

        void UploadFontFile(LocalMedia file);

        void UploadBackFile(String file);
    }

    interface View extends BaseView {
        void GetUploadFontSuccess(GetUploadImageDataResponse response);

        void GetUploadBackSuccess(GetUploadImageDataResponse response);

        void GetRealNameSuccess();
    }
}
