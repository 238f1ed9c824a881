/*
 * Carries a CodeDataBean read from the reply's data key; fastjson fills it through setData, and it
 * stays null when the reply has no data.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.CodeDataBean;

public class GetCodeResponse extends JavaCommonResponse {
    private CodeDataBean data;

    public CodeDataBean getData() {
        return data;
    }

    public void setData(CodeDataBean data) {
        this.data = data;
    }
}
