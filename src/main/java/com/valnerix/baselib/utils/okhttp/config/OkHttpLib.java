/*
 * Holds the HTTP layer's static settings: the os, tag and version code strings, the PHP and Java
 * base domains, and the OnRequestListener that OKHttpUtilImpl calls when a token or version
 * expires. The domains can only be set through init, and their getters return null until it runs,
 * so init should come before any request.
 */
package com.valnerix.baselib.utils.okhttp.config;

/**
 * okhttp uitls的总配置类
 *
 */
public class OkHttpLib {
    private static OnRequestListener onRequestListener;
    private static String BASE_PHP_DOMAIN;
    private static String BASE_JAVA_DOMAIN;

    public static String mOs;
    public static String mTag;
    public static String mVcode;

    public static void setmOs(String os) {
        mOs = os;
    }

    public static void setTag(String tag) {
        mTag = tag;
    }

    public static void setmVcode(String mVcode) {
        OkHttpLib.mVcode = mVcode;
    }

    /**
     * 需要在子应用application中初始化，传入域名
     *
     * @param phpDomain
     * @param javadomain
     */
    public static void init(String os,String tag,String vcode,String phpDomain, String javadomain) {
        mOs = os;
        mTag = tag;
        mVcode = vcode;
        OkHttpLib.BASE_PHP_DOMAIN = phpDomain;
        OkHttpLib.BASE_JAVA_DOMAIN = javadomain;
    }

    public static void setOnRequestListener(OnRequestListener onRequestListener) {
        OkHttpLib.onRequestListener = onRequestListener;
    }

    public static OnRequestListener getOnRequestListener() {
        return onRequestListener;
    }

    public static String getPhpBaseDomain() {
        return BASE_PHP_DOMAIN;
    }

    public static String getJavaBaseDomain() {
        return BASE_JAVA_DOMAIN;
    }
}
