/*
 * Holds the parsed shop-list reply: the common envelope, then a page object whose list holds
 * shops. Each shop carries the GetShopAgentDataBean fields plus its own list of products as
 * GoodsDetailsDataBean, so one reply gives both the shops and the goods listed under them.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GetShopAgentDataBean;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;

import java.util.List;

/**
 * Reply of /app/shop/getList.
 */
public class GetShopListDataPResponse extends JavaCommonResponse {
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
     * One page: {"list":[shop…]}.
     */
    public static class DataDTO {
        /**
         * Null when the page has no list key; unlike the other paged replies, this page carries no
         * total.
         */
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * A shop with some of its products.
         */
        public static class ListDTO extends GetShopAgentDataBean {
            private List<GoodsDetailsDataBean> productAgentList;

            public List<GoodsDetailsDataBean> getProductAgentList() {
                return productAgentList;
            }

            public void setProductAgentList(List<GoodsDetailsDataBean> productAgentList) {
                this.productAgentList = productAgentList;
            }
        }
    }
}
