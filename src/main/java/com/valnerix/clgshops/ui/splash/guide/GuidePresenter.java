/*
 * Adds nothing beyond BasePresenterImpl bound to GuideContract's empty view.
 */
package com.valnerix.clgshops.ui.splash.guide;

import com.valnerix.baselib.mvp.BasePresenterImpl;

public class GuidePresenter extends BasePresenterImpl<GuideContract.View> implements GuideContract.Presenter {
}
