/*
 * Carries one page of product cards for the boutique and search lists, with data nested inside
 * data. Each card is a GoodsDetailsDataBean that adds no fields of its own.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;

import java.util.List;

/**
 * Reply of the boutique product list and of the search (/app/product/normal/query).
 */
public class GetHomeBeanResponse extends JavaCommonResponse {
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
     * One page of products: {"data":[product…]}.
     */
    public static class DataDTOX {
        /**
         * Null when the page has no data key; an empty array gives an empty list.
         */
        private List<DataDTO> data;

        public List<DataDTO> getData() {
            return data;
        }

        public void setData(List<DataDTO> data) {
            this.data = data;
        }

        /**
         * A product card; the same product as GoodsDetailsDataBean.
         */
        public static class DataDTO extends GoodsDetailsDataBean {
        }
    }
}
