/*
 * Lazy holder singleton: the OKHttpUtilImpl is built when getInstance first runs, then reused.
 */
package com.valnerix.baselib.utils.okhttp.okhttp;

public class OkHttpManagement {
    public static HttpUtil  getInstance() {
        return OkHttpUtilHolder.instance;
    }

    private static class OkHttpUtilHolder {
        private static HttpUtil instance = new OKHttpUtilImpl();
    }
}
