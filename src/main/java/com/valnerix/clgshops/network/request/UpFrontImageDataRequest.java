/*
 * Builds the upload request for the front image of an identity card. getInputMap adds the
 * logged-in user's id and token plus the chosen file to the caller's parameter map, getMethodName
 * gives the endpoint path, and getOutputResponse parses the reply JSON into
 * GetUploadImageDataResponse with fastjson.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetUploadImageDataResponse;

import java.io.File;
import java.util.HashMap;

import org.json.JSONException;

public class UpFrontImageDataRequest extends JavaCommonRequest {


    /**
     * 身份证正面图片
     */

    public File uploadFile;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> data) {

        // Integer.parseInt throws NumberFormatException when the stored user id is null or not
        // numeric, so building the map fails here.
        data.put("id", Integer.parseInt(StartApp.getLoginUserId()));
        data.put("token", StartApp.getToken());
        data.put("uploadFile", uploadFile);
        return data;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {

        return JSON.parseObject(result, GetUploadImageDataResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/user/uploadIdCardFront";
    }
}
