/*
 * Holds the logged-in user's data as a mutable bean. It has a no-argument constructor, a
 * constructor taking every field, and a plain getter and setter per field with no validation. The
 * three role flags common, merchant and agent are independent booleans, so nothing here stops a
 * user from having several of them set, or none.
 */
package com.valnerix.clgshops.network.domain;

/**
 * 登录领域对象
 *
 */
public class UserInfo{
    /**
     * Leaves every field at its Java default except id, which its initializer sets to "1": strings
     * are null, sex and pointsUsable are 0, and all three role flags are false.
     */
    public UserInfo(){}

    /**
     * Arguments come in a different order from the field declarations, with shopId third and
     * wxUserName before pointsUsable. Several neighbouring arguments are Strings, so a swapped
     * pair compiles and lands in the wrong field. Every field, id included, is taken from the
     * arguments, so passing null here leaves id null rather than "1".
     */
    public UserInfo(String id, String userID, String shopId, String userToken, String userName, int sex, String cellphone, String loginStatus, boolean common, boolean merchant, boolean agent, String openid, String wxUserName, int pointsUsable, String tpnsToken) {
        this.id = id;
        this.userID = userID;
        this.shopId = shopId;
        this.userToken = userToken;
        this.userName = userName;
        this.sex = sex;
        this.cellphone = cellphone;
        this.loginStatus = loginStatus;
        this.common = common;
        this.merchant = merchant;
        this.agent = agent;
        this.openid = openid;
        this.wxUserName = wxUserName;
        this.pointsUsable = pointsUsable;
        this.tpnsToken = tpnsToken;
    }

    /**
     * Only the no-argument constructor keeps this "1"; the initializer runs first in both
     * constructors, but the full constructor then overwrites it.
     */
    private String id = "1";

    private String userID;

    /**
     * 用户令牌
     */
    private String userToken;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 登录状态
     */
    private String loginStatus;

    /**
     * 用户性别
     */
    private int sex;

    /**
     * 手机号
     */
    private String cellphone;
    /**
     * false表示不是普通用户，true表示是
     */
    private boolean common;
    /**
     * false表示不是商家，true表示是
     */
    private boolean merchant;
    /**
     * false表示不是代理，true表示是
     */
    private boolean agent;
    /**
     * 微信OPENID
     */
    private String openid;
    /**
     * 用户所含积分数
     */
    private int pointsUsable;
    /**
     * 腾讯推送tpns
     */
    private String tpnsToken;
    /**
     * 微信用户名
     */
    private String wxUserName;

    /**
     * Stored as a String; callers that need a numeric shop id must parse it.
     */
    private String shopId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    /**
     * The boolean getters for common, merchant and agent use the get prefix rather than is.
     */
    public boolean getCommon() {
        return common;
    }

    public void setCommon(boolean common) {
        this.common = common;
    }

    public boolean getMerchant() {
        return merchant;
    }

    public void setMerchant(boolean merchant) {
        this.merchant = merchant;
    }

    public boolean getAgent() {
        return agent;
    }

    public void setAgent(boolean agent) {
        this.agent = agent;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public int getPointsUsable() {
        return pointsUsable;
    }

    public void setPointsUsable(int pointsUsable) {
        this.pointsUsable = pointsUsable;
    }

    public String getTpnsToken() {
        return tpnsToken;
    }

    public void setTpnsToken(String tpnsToken) {
        this.tpnsToken = tpnsToken;
    }

    public String getWxUserName() {
        return wxUserName;
    }

    public void setWxUserName(String wxUserName) {
        this.wxUserName = wxUserName;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
