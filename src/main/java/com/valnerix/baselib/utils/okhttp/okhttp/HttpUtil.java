/*
 * Request contract: a JSON call, a download call with progress, and cancel by tag.
 */
package com.valnerix.baselib.utils.okhttp.okhttp;

public interface HttpUtil {
     void addRequest(RequestBuilder requestBuilder,IJsonResultListener jsonResultListener);
     void addRequest(RequestBuilder requestBuilder,IProgressListener progressListener,IJsonResultListener jsonResultListener);
     void cancel(Object tag);
}
