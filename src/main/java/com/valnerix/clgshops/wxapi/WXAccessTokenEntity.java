/*
 * Holds the two values read from the token reply, access_token and openid, with getters and
 * setters whose names keep the underscore of the reply's key.
 */
package com.valnerix.clgshops.wxapi;

/**
 * The reply of WeChat's sns/oauth2/access_token; only the token and the openid are read.
 */
public class WXAccessTokenEntity {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
