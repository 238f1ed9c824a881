package com.valnerix.baselib.utils.okhttp.config;

/**
 * 请求时特殊返回的监听
 */
public interface OnRequestListener {

    //需要子类实现
    public String getUserToken();

    /**
     * Called on the main thread after the server answers errorCode 199.
     */
    public void onTokenLoseEfficacy();


    /**
     * 版本失效监听
     *
     * @param msg  返回值errorMsg
     * @param data 返回值data
     */
    public void onVersionLoseEfficacy(String msg, String data);
}
