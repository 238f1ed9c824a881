/*
 * Fetches carousel images of one type from /app/carousel/getImages. The type is the only
 * parameter, no token is sent, and fastjson maps the reply onto GetImagesResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetImagesResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetImagesRequest extends JavaCommonRequest {

    /**
     * Sent unchanged; if the caller never sets it, 0 goes out.
     */
    public int type;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("type",type);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetImagesResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/carousel/getImages";
    }
}
