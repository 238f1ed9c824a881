/*
 * Holds the parsed category reply shared by the main and sub category queries: the common
 * envelope, whose data is a plain list of categories with no paging wrapper around it.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;

import java.util.List;

/**
 * Reply of /app/category/main and /app/category/sub.
 */
public class GetTabListDataResponse extends JavaCommonResponse {
    /**
     * Null when the reply has no data key.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One category: {"id":1,"name":"…","icon":"url"}.
     */
    public static class DataDTO {
        /**
         * Category id; 0 if the key is absent, because an int field keeps its default.
         */
        private int id;
        private String name;
        /**
         * Icon address as sent; nothing here checks or loads it.
         */
        private String icon;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
