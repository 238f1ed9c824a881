/*
 * Holds the reply's data array as a list of GoodsModelDataBean, filled by fastjson through
 * setData; getData gives null rather than an empty list when data is absent.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsModelDataBean;

import java.util.List;

public class GetGoodsModelResponse extends JavaCommonResponse {
    private List<GoodsModelDataBean> data;

    public List<GoodsModelDataBean> getData() {
        return data;
    }

    public void setData(List<GoodsModelDataBean> data) {
        this.data = data;
    }
}
