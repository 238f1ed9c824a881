/*
 * Empty contract for the guide screen: neither side adds any method.
 */
package com.valnerix.clgshops.ui.splash.guide;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;

public class GuideContract {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
