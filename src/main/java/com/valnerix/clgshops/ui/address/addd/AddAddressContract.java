/*
 * Declares the add/edit address screen's callbacks and the two presenter requests that lead to
 * them: GetAddressCreate takes the form fields, and GetAddressUpdateData takes the same fields
 * plus the receiver id of the entry being edited.
 */
package com.valnerix.clgshops.ui.address.addd;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;

public class AddAddressContract {
    interface View extends BaseView {

        void GetCreateAddressSuccess();

        void GetUpdateAddress();
    }

    interface Presenter extends BasePresenter<View> {
        void GetAddressCreate(String receiverConsignee,String receiverPhone,String receiverArea,  String receiverAddress,  boolean receiverDefault);

        void GetAddressUpdateData(int receiverId,String receiverConsignee,String receiverPhone,String receiverArea,  String receiverAddress,  boolean receiverDefault);

    }
}
