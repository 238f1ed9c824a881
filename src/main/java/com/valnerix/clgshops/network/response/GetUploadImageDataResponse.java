package com.valnerix.clgshops.network.response;

import com.valnerix.clgshops.pay.alipay.AliPayResponse;

/**
 * Reply of the avatar and ID-card uploads: {"data":"<image url>"}, the same string reply as AliPayResponse.
 */
public class GetUploadImageDataResponse extends AliPayResponse {
}
