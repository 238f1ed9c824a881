/*
 * Carries a MsgListData object read from the reply's data key; it stays null when the reply has no
 * data.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.MsgListData;

public class GetMsgListResponse extends JavaCommonResponse {
    private MsgListData data;

    public MsgListData getData() {
        return data;
    }

    public void setData(MsgListData data) {
        this.data = data;
    }
}
