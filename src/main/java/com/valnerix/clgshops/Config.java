/*
 * Holds the server base URLs, taken from system properties with built-in defaults, and reads the
 * app's version from the package manager. Both URL fields are public, static and mutable, so a
 * change is only seen by code that reads them afterwards; StartApp passes JAVA_URL to OkHttpLib
 * once.
 */
package com.valnerix.clgshops;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class Config {

    /**
     * Base URL of the shop server. Set the system property clgshops.url (or this field) before the
     * app starts: StartApp hands it to OkHttpLib in onCreate.
     */
    public static String JAVA_URL = System.getProperty("clgshops.url", "http://127.0.0.1:8080");

    /**
     * Base URL of WeChat's OAuth web API (sns/oauth2/access_token, sns/userinfo) that WXEntryActivity
     * calls. Set the system property clgshops.wx.url (or this field) to use a stand-in.
     */
    public static String WX_API_URL = System.getProperty("clgshops.wx.url", "https://api.weixin.qq.com");

    /**
     * versionCode as a decimal String; "0" when the package cannot be read.
     */
    public static String getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is an int; for example 37 becomes "37".
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Empty string when the package cannot be read.
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for basic package info only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
