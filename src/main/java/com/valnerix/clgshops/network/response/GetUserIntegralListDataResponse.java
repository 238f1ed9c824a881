/*
 * Holds the parsed points-history reply: the common envelope, then a page with a total and a list
 * of records. Each record has a status code, a point amount and a creation time. The coupon list
 * is read into the same type, so only the keys that match these fields are kept from it.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

import java.util.List;

/**
 * Reply of /app/points/getList (the coupon list is parsed into it too).
 */
public class GetUserIntegralListDataResponse extends JavaCommonResponse {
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
     * One page: {"total":5,"list":[…]}.
     */
    public static class DataDTO {
        /**
         * Count from the reply, separate from list.size(); it stays 0 when the key is absent.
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
         * One points record.
         */
        public static class ListDTO {
            /**
             * 0 to 4, see IntegralDetailsAdapter.
             */
            private int pointStatus;
            /**
             * Amount as sent; nothing here checks its sign or range.
             */
            private int points;
            /**
             * Kept as the server's text and never parsed to a date here, so its format is whatever
             * the reply holds.
             */
            private String createTime;

            public int getPointStatus() {
                return pointStatus;
            }

            public void setPointStatus(int pointStatus) {
                this.pointStatus = pointStatus;
            }

            public int getPoints() {
                return points;
            }

            public void setPoints(int points) {
                this.points = points;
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
