/*
 * Holds what OkHttpManagement needs for one call: the request, the base URL and a cancel tag.
 */
package com.valnerix.baselib.utils.okhttp.okhttp;

import com.valnerix.baselib.utils.okhttp.config.OkHttpLib;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;

/**
 * One call for OkHttpManagement: the request, the base URL (OkHttpLib's Java domain at the time
 * the builder is made) and a tag that HttpUtil.cancel(tag) matches.
 */
public class RequestBuilder {

    public JavaCommonRequest javaCommonRequest;
    /**
     * Read when the builder is created, so a later domain change only affects builders created
     * after it.
     */
    public String domain = OkHttpLib.getJavaBaseDomain();
    /**
     * Any object; HttpUtil.cancel(tag) cancels the calls that carry an equal tag.
     */
    private final Object tag;

    public RequestBuilder(Object tag) {
        this.tag = tag;
    }

    public void setRequest(JavaCommonRequest request) {
        this.javaCommonRequest = request;
    }

    public Object getTag() {
        return tag;
    }

    /**
     * No request is encrypted.
     */
    public boolean isEmcrypt() {
        return false;
    }
}
