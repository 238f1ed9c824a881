/*
 * Holds the parsed reply for the current user's shop: the common envelope and one shop with
 * GetShopAgentDataBean fields plus its owner's user id.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GetShopAgentDataBean;

/**
 * Reply of /app/shop/getByUserId.
 */
public class GetShopUserInfoResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data key.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * The merchant's own shop: {"id":1,"userId":2,"avatar":"url"}.
     */
    public static class DataDTO extends GetShopAgentDataBean {
        /**
         * Owner's user id; it stays 0 when the reply omits it.
         */
        private int userId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
