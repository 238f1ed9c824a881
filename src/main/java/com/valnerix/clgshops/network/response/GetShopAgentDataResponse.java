/*
 * Carries one GetShopAgentDataBean from the reply's data key, filled by fastjson through setData
 * and left null when the reply omits it.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GetShopAgentDataBean;

public class GetShopAgentDataResponse extends JavaCommonResponse {
    private GetShopAgentDataBean data;

    public GetShopAgentDataBean getData() {
        return data;
    }

    public void setData(GetShopAgentDataBean data) {
        this.data = data;
    }
}
