/*
 * Wraps one page of full product records; data is null when the reply has no data key, so check it
 * before iterating.
 */
package com.valnerix.clgshops.bean;

import java.util.List;

/**
 * One page of products: {"data":[GoodsDetailsDataBean…]}.
 */
public class GoodsDetailsData {
    private List<GoodsDetailsDataBean> data;

    public List<GoodsDetailsDataBean> getData() {
        return data;
    }

    public void setData(List<GoodsDetailsDataBean> data) {
        this.data = data;
    }
}
