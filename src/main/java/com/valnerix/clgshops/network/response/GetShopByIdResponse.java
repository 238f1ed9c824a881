/*
 * Holds the parsed shop-detail reply: the common envelope plus one shop built on
 * GetShopAgentDataBean, with a supervisor phone and a contacts field added. The contacts arrive as
 * a single JSON string. They become IphoneBean objects only when shopContractList is called, and
 * each call parses the string again.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GetShopAgentDataBean;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;
import com.valnerix.clgshops.bean.IphoneBean;

import java.util.List;

/**
 * Reply of /app/shop/getById.
 */
public class GetShopByIdResponse extends JavaCommonResponse {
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
     * A shop with its phone numbers.
     */
    public static class DataDTO extends GetShopAgentDataBean {
        private String supervisorPhone;
        /**
         * JSON-encoded string of an IphoneBean array.
         */
        private String shopContracts;

        public String getSupervisorPhone() {
            return supervisorPhone;
        }

        public void setSupervisorPhone(String supervisorPhone) {
            this.supervisorPhone = supervisorPhone;
        }

        public String getShopContracts() {
            return shopContracts;
        }

        public void setShopContracts(String shopContracts) {
            this.shopContracts = shopContracts;
        }

        /**
         * The contacts parsed from shopContracts; empty when there are none.
         */
        public List<IphoneBean> shopContractList() {
            // Parsing is left to GoodsDetailsDataBean.parse. No list is cached, so a caller that
            // needs the contacts repeatedly should keep the returned list.
            return GoodsDetailsDataBean.parse(shopContracts, IphoneBean.class);
        }
    }
}
