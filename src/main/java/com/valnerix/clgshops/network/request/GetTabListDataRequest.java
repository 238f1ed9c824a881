/*
 * Requests the main category list and parses the reply into GetTabListDataResponse; it has no
 * fields for the caller to set.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetTabListDataResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：获取左侧的列表数据Request
 */
public class GetTabListDataRequest extends JavaCommonRequest {

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        // Same response type as GetRightTabListDataRequest, so both lists parse into one model.
        return JSON.parseObject(result, GetTabListDataResponse.class);
    }

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        return null;
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/category/main";
    }
}
