/*
 * Declares empty view and presenter interfaces that MainActivity and MainPresenter implement.
 */
package com.valnerix.clgshops.ui.main;

import com.valnerix.baselib.mvp.BasePresenter;
import com.valnerix.baselib.mvp.BaseView;

public class MainContract {
    interface View extends BaseView {


    }

    interface Presenter extends BasePresenter<View> {

    }
}
