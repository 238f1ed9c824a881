/*
 * Carries one page of followed shops. data holds a total and a list, and each element of the list
 * is a shop header with an extra shopId.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GetShopAgentDataBean;

import java.util.List;

/**
 * Reply of /app/shopremark/query: the shops the user follows.
 */
public class GetAttentionListResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data key.
     */
    private DataDTOX data;

    public DataDTOX getData() {
        return data;
    }

    public void setData(DataDTOX data) {
        this.data = data;
    }

    /**
     * One page: {"total":3,"data":[…]}.
     */
    public static class DataDTOX {
        /**
         * total is the reply's count; data holds this page's shops.
         */
        private int total;
        /**
         * Null when the page has no data key.
         */
        private List<DataDTO> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * A followed shop: {"shopId":1,"shopName":"…","avatar":"url"}.
         */
        public static class DataDTO extends GetShopAgentDataBean {
            /**
             * shopId is a separate field beside the inherited id. The two are filled from separate
             * keys, so read the one the reply sets.
             */
            private int shopId;

            public int getShopId() {
                return shopId;
            }

            public void setShopId(int shopId) {
                this.shopId = shopId;
            }
        }
    }
}
