/*
 * Holds any reply whose data is a single string. GetUploadImageDataResponse extends this class, so
 * a change here also changes the image-upload reply.
 */
package com.valnerix.clgshops.pay.alipay;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

/**
 * A reply whose data is a string: the signed Alipay order string, a created order's pay serial, or
 * an uploaded image URL.
 */
public class AliPayResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data key.
     */
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
