/*
 * The two HTTP methods a JavaCommonRequest can declare.
 */
package com.valnerix.baselib.utils.okhttp.okhttp;

public enum RequestType {
    GET,
    POST
}
