/*
 * Declares both sides of the profile screen: the activity calls the presenter's GetUserInfo,
 * UploadUserImageFile and GetInfoUpload, and results come back through the three View callbacks;
 * the avatar upload is answered by a response whose data the activity loads as the new image.
 */
package com.valnerix.clgshops.ui.setting.info;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetUserInfoResponse;
import com.valnerix.clgshops.pay.alipay.AliPayResponse;

/**
 * Describe：个人信息接口
 */
public class InformationContract {
    interface View extends BaseView {
        /**
         * 请求个人信息
         *
         * @param mResponse
         */
        void GetUserInfoSuccess(GetUserInfoResponse mResponse);

        /**
         * 上传用户头像
         *
         * @param mResponse
         */
        void GetUserImageSuccess(AliPayResponse mResponse);

        /**
         * 编辑个人信息
         */
        void GetInfoEditSuccess();
    }

    /**
     * Bound to InformationContract.View through BasePresenter's type parameter.
     */
    interface Presenter extends BasePresenter<InformationContract.View> {
        /**
         * 请求个人信息
         */
        void GetUserInfo();

        /**
         * 上传用户头像
         */
        void UploadUserImageFile(String url);

        /**
         * 编辑个人信息
         *
         * @param type   类型
         * @param name   昵称
         * @param person 个性签名
         */
        void GetInfoUpload(int type, String name, String person);
    }
}
