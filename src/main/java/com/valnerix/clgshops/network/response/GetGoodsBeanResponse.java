/*
 * Holds a GoodsDetailsData parsed from the reply's data key by fastjson through setData; getData
 * returns null if the reply has no data.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsDetailsData;

public class GetGoodsBeanResponse extends JavaCommonResponse {
    private GoodsDetailsData data;

    public GoodsDetailsData getData() {
        return data;
    }

    public void setData(GoodsDetailsData data) {
        this.data = data;
    }
}
