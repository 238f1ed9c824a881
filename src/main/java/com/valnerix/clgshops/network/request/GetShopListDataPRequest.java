/*
 * Pages through the shop list with caller-chosen sort settings. It sends no token or user id, only
 * the page, a size fixed at 20 and the two sort strings, and parses the reply into
 * GetShopListDataPResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetShopListDataPResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：分页获取商铺列表Request
 */
public class GetShopListDataPRequest extends JavaCommonRequest {
    /**
     * Page index, sent under pageNum rather than the current key the other paged requests use.
     */
    public int pageNum;
    /**
     * Both sort strings pass through as given; null values still go into the map.
     */
    public String sortType;
    public String sorter;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("pageNum", pageNum);
        map.put("pageSize",20);
        map.put("sortType",sortType);
        map.put("sorter",sorter);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetShopListDataPResponse.class);
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/shop/getList";
    }
}
