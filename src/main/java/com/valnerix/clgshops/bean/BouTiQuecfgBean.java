/*
 * Data holder for one boutique section: its id, title, caption and icon string.
 */
package com.valnerix.clgshops.bean;

import java.io.Serializable;

/**
 * One boutique section. Serializable because the list travels in the "title_list" extra.
 */
public class BouTiQuecfgBean implements Serializable {
    /**
     * Numeric id of the section.
     */
    private int boutiqueCfgId;
    private String boutiqueCfgTitle;
    private String boutiqueCfgCaption;
    /**
     * Kept as a String; this class does not read it.
     */
    private String boutiqueCfgIcon;

    public int getBoutiqueCfgId() {
        return boutiqueCfgId;
    }

    public void setBoutiqueCfgId(int boutiqueCfgId) {
        this.boutiqueCfgId = boutiqueCfgId;
    }

    public String getBoutiqueCfgTitle() {
        return boutiqueCfgTitle;
    }

    public void setBoutiqueCfgTitle(String boutiqueCfgTitle) {
        this.boutiqueCfgTitle = boutiqueCfgTitle;
    }

    public String getBoutiqueCfgCaption() {
        return boutiqueCfgCaption;
    }

    public void setBoutiqueCfgCaption(String boutiqueCfgCaption) {
        this.boutiqueCfgCaption = boutiqueCfgCaption;
    }

    public String getBoutiqueCfgIcon() {
        return boutiqueCfgIcon;
    }

    public void setBoutiqueCfgIcon(String boutiqueCfgIcon) {
        this.boutiqueCfgIcon = boutiqueCfgIcon;
    }
}
