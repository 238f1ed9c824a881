/*
 * Carries a shop's id, name, avatar and background image URLs and the follow flag. fastjson fills
 * it through the setters, and subclasses add their own keys on top of these.
 */
package com.valnerix.clgshops.bean;

/**
 * A shop header: {"id":1,"shopName":"…","avatar":"url","background":"url","remark":true}. The
 * other shop objects of the responses extend it.
 */
public class GetShopAgentDataBean {
    /**
     * Zero when the reply omits the key, since the field is a primitive int.
     */
    private int id;
    private String shopName;
    private String avatar;
    private String background;
    /**
     * True when the current user follows the shop.
     */
    private boolean remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    /**
     * Reads false when the reply has no remark key, so an absent flag looks the same as not
     * following.
     */
    public boolean getRemark() {
        return remark;
    }

    public void setRemark(boolean remark) {
        this.remark = remark;
    }
}
