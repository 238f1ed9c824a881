/*
 * Receives a request's outcome as a JavaCommonResponse, either as success or as failure.
 */
package com.valnerix.baselib.utils.okhttp.okhttp;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

public interface IJsonResultListener {
  void  onResultSuccess(JavaCommonResponse javaCommonResponse);
  void  onResultFailure(JavaCommonResponse javaCommonResponse);
}
