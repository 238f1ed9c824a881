/*
 * Holds one message's title, body and creation time as fastjson fills it.
 */
package com.valnerix.clgshops.bean;

/**
 * One message: {"title":"…","content":"…","createTime":"2024-05-01 12:30:00"}.
 */
public class MsgListDataBean {
    private String title;
    private String content;
    /**
     * Kept as the server's text and never parsed into a date type here; null when the key is
     * absent.
     */
    private String createTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
