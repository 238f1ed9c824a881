/*
 * Holds the reply's data array as a list of RecommendCfgBean, set by fastjson through setData;
 * getData returns null, not an empty list, when the key is missing.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.RecommendCfgBean;

import java.util.List;

public class GetRecommendCfgResponse extends JavaCommonResponse {
    private List<RecommendCfgBean> data;

    public List<RecommendCfgBean> getData() {
        return data;
    }

    public void setData(List<RecommendCfgBean> data) {
        this.data = data;
    }
}
