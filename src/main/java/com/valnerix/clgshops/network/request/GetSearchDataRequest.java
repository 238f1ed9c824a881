/*
 * Runs a paged product search: the caller sets the search text and page, getInputMap adds a page
 * size fixed at 20, and the reply parses into GetHomeBeanResponse. It calls the same path as
 * GetSpListDataRequest but sends other parameters and parses another response type.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：搜索Request
 */
public class GetSearchDataRequest extends JavaCommonRequest {
    
    /**
     * Search text; a null value is still put into the map under searches.
     */
    public String searches;
    public int current;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("searches",searches);
        map.put("pageSize", 20);
        map.put("current", current);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetHomeBeanResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/product/normal/query";
    }
}
