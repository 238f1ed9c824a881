/*
 * Declares what the message screen and its presenter exchange. The presenter loads a message list
 * for a user id and a current value, and offers delete and read-notice calls by message id. The
 * view receives the list response.
 */
package com.valnerix.clgshops.ui.msg;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;
import com.valnerix.clgshops.network.response.GetMsgListResponse;

public class MyOnMessageContract {
    interface View extends BaseView {
        void GetMsgSuccess(GetMsgListResponse response);
    }

    interface Presenter extends BasePresenter<View> {

        void GetMessageListData(int userID, int current);

        void DeleteMsgData(int msgId);

        void GetUserReadNotice(int msgId);
    }
}
