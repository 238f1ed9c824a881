/*
 * Pages through one shop's products filtered by the top tab, with a page size fixed at 20, and
 * parses the reply into GetGoodsBeanResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetGoodsBeanResponse;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：商品列表界面：顶部tab，拿货&定制
 */
public class GetSpListDataRequest extends JavaCommonRequest {
    /**
     * 商铺id
     */
    public int shopId;

    /**
     * 1：定制，2：拿货
     */
    public int tab_id;
    /**
     * Page to fetch, sent under the current key.
     */
    public int current;


    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("shopId", shopId);
        
        // tab_id sets at most one flag: 1 adds productCustomized, 2 adds productBatch, and any
        // other value, including the default 0, adds neither, so the query is filtered only by
        // shop.
        if (tab_id == 1) {
            map.put("productCustomized", true);
        }
        if (tab_id == 2) {
            map.put("productBatch", true);
        }
        
        map.put("current",current);
        map.put("pageSize", 20);

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetGoodsBeanResponse.class);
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
