/*
 * Application object: it sets up greenDAO, caches the logged-in user row and configures OkHttpLib
 * with the app identity, version, base URL and callbacks. The order in onCreate matters: the
 * database is opened before resetUser reads the row. The static getters read the cached row and
 * return fallback values while logged out, so it has to be refreshed after every write.
 */
package com.valnerix.clgshops;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.baselib.utils.okhttp.config.OkHttpLib;
import com.valnerix.baselib.utils.okhttp.config.OnRequestListener;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.ui.login.LoginActivity;

/**
 * The application. The logged-in user is the greenDAO UserInfo row "1"; a copy is kept here and
 * re-read by resetUser() after every write of that row.
 */
public class StartApp extends Application {

    /**
     * Set in onCreate; null before the app is created.
     */
    private static StartApp application;
    /**
     * Cached copy of row "1"; it stays stale until resetUser runs after a write.
     */
    private static UserInfo mUserInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        // Must run before resetUser, which reads through the DAO session.
        GreenDaoManager.init(this);
        resetUser();
        // The version code goes in as a decimal String; the fourth argument is passed as null.
        OkHttpLib.init("android", getPackageName(), Config.getVersionCode(this), null, Config.JAVA_URL);
        OkHttpLib.setOnRequestListener(new OnRequestListener() {
            @Override
            public String getUserToken() {
                // Read for each request, so a new login applies as soon as resetUser has refreshed
                // the cache.
                return getToken();
            }

            // errorCode 199
            @Override
            public void onTokenLoseEfficacy() {
                logout(StartApp.this);
            }

            // errorCode 188
            @Override
            public void onVersionLoseEfficacy(String msg, String data) {
                // Hands the server's message and data to LoginActivity under the "versionout"
                // mode.
                LoginActivity.startActivity(StartApp.this, "versionout", msg, data);
            }
        });
    }

    public static StartApp getApplication() {
        return application;
    }

    public void resetUser() {
        // load returns null when row "1" does not exist, which is the logged-out state.
        mUserInfo = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().load("1");
    }

    /**
     * Every login path stores loginStatus "0".
     */
    public boolean isLogin() {
        // A row with any other status counts as logged out.
        return mUserInfo != null && "0".equals(mUserInfo.getLoginStatus());
    }

    /**
     * Deletes the stored user, leaves the app in user mode (USER_STATUS 1) and opens LoginActivity
     * in a new task.
     */
    public void logout(Context context) {
        GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao().deleteByKey("1");
        // Runs after the delete, so the cache becomes null, isLogin turns false and the token
        // becomes null.
        resetUser();
        PreferencesUtils.putInt(context, "USER_STATUS", 1);
        LoginActivity.startActivity(context, "logOut", null, null);
    }

    /**
     * null while logged out (the request header then says "0").
     */
    public static String getToken() {
        return mUserInfo == null ? null : mUserInfo.getUserToken();
    }

    /**
     * "0" while logged out.
     */
    public static String getLoginUserId() {
        // An empty stored ID also yields "0".
        return mUserInfo == null || TextUtils.isEmpty(mUserInfo.getUserID()) ? "0" : mUserInfo.getUserID();
    }

    public static String getShopId() {
        // Same fallback as the user ID: "0" when logged out or empty.
        return mUserInfo == null || TextUtils.isEmpty(mUserInfo.getShopId()) ? "0" : mUserInfo.getShopId();
    }

    public static String getOpenid() {
        return mUserInfo == null ? null : mUserInfo.getOpenid();
    }

    public static String getwxNickname() {
        // Falls back to a fixed label when the row has no WeChat name.
        return mUserInfo == null || TextUtils.isEmpty(mUserInfo.getWxUserName()) ? "未绑定" : mUserInfo.getWxUserName();
    }

    public static String getTpnsToken() {
        // Null while logged out.
        return mUserInfo == null ? null : mUserInfo.getTpnsToken();
    }

    public static int getPointsUsables() {
        // Zero while logged out.
        return mUserInfo == null ? 0 : mUserInfo.getPointsUsable();
    }
}
