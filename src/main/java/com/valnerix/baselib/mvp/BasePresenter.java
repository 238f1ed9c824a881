/*
 * Contract a presenter offers to the base screens: it receives the view it will later call.
 */
package com.valnerix.baselib.mvp;

public interface BasePresenter<V extends BaseView> {

    /**
     * Called by MVPBaseActivity / MVPBaseFragment right after they build the presenter.
     */
    void attachView(V view);
}
