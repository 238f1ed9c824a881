/*
 * Requests the sub-list for one category id and parses the reply into GetTabListDataResponse, the
 * same response type GetTabListDataRequest uses.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetTabListDataResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：右侧的列表数据Request
 */
public class GetRightTabListDataRequest extends JavaCommonRequest {

    /**
     * Sent unchanged under the id key; 0 is sent if the caller never sets it.
     */
    public int id;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("id", id);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetTabListDataResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/category/sub";
    }
}
