/*
 * Carries the UserInfoDataBean from the reply's data key; fastjson sets it through setData, and
 * getData returns null if data is absent.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.UserInfoDataBean;

public class GetUserInfoResponse extends JavaCommonResponse {

    private UserInfoDataBean data;

    public UserInfoDataBean getData() {
        return data;
    }

    public void setData(UserInfoDataBean data) {
        this.data = data;
    }
}
