/*
 * Queries one page of 20 products from /app/product/normal/query. The query is narrowed by
 * category type and id, and by a customized or batch flag chosen by fragment_id. No token or user
 * id is added. fastjson maps the reply onto GetHotProductResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.network.response.GetHotProductResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetCustomApiDataRequest extends JavaCommonRequest {

    public int type;
    public int productCategoryId;
    public int fragment_id;//=1为时规自定义。=2为批量生产

    public int current;

    public String sorter;
    public String sortType;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // A value other than 1 or 2 adds neither flag; a value of 1 sends productCustomized=true
        // and leaves productBatch out.
        if (fragment_id == 1)
            map.put("productCustomized", true);
        if (fragment_id == 2)
            map.put("productBatch", true);
        // type is sent under the key productCategoryType, and its default 0 is still sent.
        map.put("productCategoryType", type);
        map.put("productCategoryId", productCategoryId);
        map.put("current", current);
        map.put("pageSize", 20);

        return map;
    }

    @Override
    public String getMethodName() {
        return "/app/product/normal/query";
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, GetHotProductResponse.class);
    }
}
