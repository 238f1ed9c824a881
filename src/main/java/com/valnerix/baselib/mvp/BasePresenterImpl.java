/*
 * Default presenter: attachView stores the screen in mView, where subclasses reach the BaseView
 * calls and the screen's own interface V.
 */
package com.valnerix.baselib.mvp;

/**
 * Holds the screen. It is never detached, so a reply that arrives after the screen closed still
 * finds a view to call.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    /**
     * Null until attachView runs.
     */
    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }
}
