/*
 * Holds the parsed reply of the favourites query: the common envelope from JavaCommonResponse,
 * whose data is one page with a total and a list of products. Each product reuses every field of
 * GoodsDetailsDataBean, so a change there changes what is read here.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;

import java.util.List;

/**
 * Reply of /app/productRemark/query: the user's favourite products.
 */
public class GetRemarkDataResponse extends JavaCommonResponse {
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
     * One page: {"total":2,"data":[product…]}.
     */
    public static class DataDTOX {
        /**
         * Count reported with the page, kept apart from data.size(); it stays 0 when the key is
         * absent, since an int field keeps its default.
         */
        private int total;
        /**
         * Null when the page has no data key, so callers check it before iterating.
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
         * A favourite product; the same product as GoodsDetailsDataBean.
         */
        public static class DataDTO extends GoodsDetailsDataBean {
        }
    }
}
