/*
 * Wraps the reply's data array as a list of BouTiQuecfgBean. The JSONField annotation names the
 * JSON key explicitly, and getData returns null rather than an empty list when the key is missing.
 */
package com.valnerix.clgshops.network.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.BouTiQuecfgBean;

import java.util.List;

public class GetBouTiQueCfgResponse extends JavaCommonResponse {
    @JSONField(name = "data")
    private List<BouTiQuecfgBean> data;

    public List<BouTiQuecfgBean> getData() {
        return data;
    }

    public void setData(List<BouTiQuecfgBean> data) {
        this.data = data;
    }


}
