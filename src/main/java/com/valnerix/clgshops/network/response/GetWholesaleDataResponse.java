/*
 * Holds the parsed wholesale-records reply: the common envelope, then a page with a total and a
 * list. Each record reuses the product fields of GoodsDetailsDataBean and adds its own id and
 * creation time. WholesaleActivity reads the page, and WholesaleAdapter shows the records.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;

import java.util.List;

/**
 * Reply of /app/customizied/getList: the user's wholesale records.
 */
public class GetWholesaleDataResponse extends JavaCommonResponse {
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
     * One page: {"total":1,"list":[record…]}.
     */
    public static class DataDTO {
        /**
         * WholesaleActivity uses a total of 0 to tell a truly empty record list from an empty page
         * past the end.
         */
        private int total;
        private List<ListDTO> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        /**
         * One wholesale record; the product fields come from GoodsDetailsDataBean.
         */
        public static class ListDTO extends GoodsDetailsDataBean {
            /**
             * Record id, sent back by GetWholesaleExitRequest.
             */
            private int id;
            /**
             * Shown as-is by WholesaleAdapter, so the format on screen is the server's.
             */
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
