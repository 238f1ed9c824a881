/*
 * Callbacks every screen offers; the base activity and fragment back them with LoadingDialog and
 * ToastUtil.
 */
package com.valnerix.baselib.mvp;

/**
 * What every presenter may call on its screen.
 */
public interface BaseView {

    void showLoading();

    void dissmissLoading();

    void showErrMsg(String msg);
}
