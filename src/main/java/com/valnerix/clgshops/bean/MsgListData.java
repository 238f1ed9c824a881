/*
 * Wraps one page of messages. Only data is mapped, so the reply's total key is not kept.
 */
package com.valnerix.clgshops.bean;

import java.util.List;

/**
 * One page of messages: {"total":1,"data":[MsgListDataBean…]}.
 */
public class MsgListData {
    private List<MsgListDataBean> data;

    public List<MsgListDataBean> getData() {
        return data;
    }

    public void setData(List<MsgListDataBean> data) {
        this.data = data;
    }
}
