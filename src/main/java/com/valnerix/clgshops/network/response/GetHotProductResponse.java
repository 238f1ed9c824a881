/*
 * Carries a single GetHotBean object from the reply's data key; fastjson sets it through setData
 * and leaves it null when the key is absent.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GetHotBean;

public class GetHotProductResponse extends JavaCommonResponse {
    private GetHotBean data;

    public GetHotBean getData() {
        return data;
    }

    public void setData(GetHotBean data) {
        this.data = data;
    }
}
