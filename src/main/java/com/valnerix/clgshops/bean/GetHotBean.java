/*
 * Holds one page of home-list product cards as fastjson fills it; data stays null when the reply
 * has no data key.
 */
package com.valnerix.clgshops.bean;

import java.util.List;

/**
 * One page of products: {"data":[GetHotProductBean…]}.
 */
public class GetHotBean {
    private List<GetHotProductBean> data;

    public List<GetHotProductBean> getData() {
        return data;
    }

    public void setData(List<GetHotProductBean> data) {
        this.data = data;
    }
}
