/*
 * Holds the signed-in user's profile: identity-card fields, point and coupon balances, favourite
 * counts, order counters by status and a nested roles object. fastjson fills it through the
 * setters. GetLoginDataResponse.DataDTO extends it, so login replies carry the same fields.
 * Because it is passed by Java serialization, every field type it holds must stay Serializable.
 */
package com.valnerix.clgshops.bean;

import java.io.Serializable;

/**
 * The user profile of /app/user/getUserInfoById. Serializable because it travels in the
 * "m_User_Info" extra. The login data extends it.
 */
public class UserInfoDataBean implements Serializable {
    /**
     * Strings stay null and ints stay 0 when the reply omits a key, so an absent count reads as
     * zero.
     */
    private String nickname;
    private String realname;
    private String avatar;
    private String signature;
    private String idcard;
    private String idcardFront;
    private String idcardBack;
    /**
     * 1 verified; -1 under review (or not verified without a realname); 0 rejected.
     */
    private int authentication;
    /**
     * Point, coupon and favourite counts; all default to 0.
     */
    private int pointsUsable;
    private int couponCount;
    private int productMarks;
    private int shopMarks;
    /**
     * Order counters by status. fastjson maps each key through the setter name, so renaming
     * waiPayCount or its accessors changes which key is read.
     */
    private int waiPayCount;
    private int waitDeliveryCount;
    private int waitReceiveCount;
    private int waitAppraiseCount;
    /**
     * Null when the reply has no identifyRoles object; check it before reading a role.
     */
    private IdentifyRolesBean identifyRoles;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public void setIdcardFront(String idcardFront) {
        this.idcardFront = idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public void setIdcardBack(String idcardBack) {
        this.idcardBack = idcardBack;
    }

    /**
     * Example: -1 with a realname set means pending, and -1 with a null realname means not
     * verified. A reply without the key also reads 0, the same value as rejected.
     */
    public int getAuthentication() {
        return authentication;
    }

    public void setAuthentication(int authentication) {
        this.authentication = authentication;
    }

    public int getPointsUsable() {
        return pointsUsable;
    }

    public void setPointsUsable(int pointsUsable) {
        this.pointsUsable = pointsUsable;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getProductMarks() {
        return productMarks;
    }

    public void setProductMarks(int productMarks) {
        this.productMarks = productMarks;
    }

    public int getShopMarks() {
        return shopMarks;
    }

    public void setShopMarks(int shopMarks) {
        this.shopMarks = shopMarks;
    }

    public int getWaiPayCount() {
        return waiPayCount;
    }

    public void setWaiPayCount(int waiPayCount) {
        this.waiPayCount = waiPayCount;
    }

    public int getWaitDeliveryCount() {
        return waitDeliveryCount;
    }

    public void setWaitDeliveryCount(int waitDeliveryCount) {
        this.waitDeliveryCount = waitDeliveryCount;
    }

    public int getWaitReceiveCount() {
        return waitReceiveCount;
    }

    public void setWaitReceiveCount(int waitReceiveCount) {
        this.waitReceiveCount = waitReceiveCount;
    }

    public int getWaitAppraiseCount() {
        return waitAppraiseCount;
    }

    public void setWaitAppraiseCount(int waitAppraiseCount) {
        this.waitAppraiseCount = waitAppraiseCount;
    }

    public IdentifyRolesBean getIdentifyRoles() {
        return identifyRoles;
    }

    public void setIdentifyRoles(IdentifyRolesBean identifyRoles) {
        this.identifyRoles = identifyRoles;
    }

    /**
     * The roles of a user: {"common":true,"agent":false,"merchant":false}.
     */
    public static class IdentifyRolesBean implements Serializable {
        /**
         * The roles class must implement Serializable itself because it is serialized inside the
         * enclosing bean; without that, serialization would fail with NotSerializableException.
         * The flags are independent, so a user may hold several roles, and each reads false when
         * absent.
         */
        private boolean common;
        private boolean agent;
        private boolean merchant;

        public boolean isCommon() {
            return common;
        }

        public void setCommon(boolean common) {
            this.common = common;
        }

        public boolean isAgent() {
            return agent;
        }

        public void setAgent(boolean agent) {
            this.agent = agent;
        }

        public boolean isMerchant() {
            return merchant;
        }

        public void setMerchant(boolean merchant) {
            this.merchant = merchant;
        }
    }
}
