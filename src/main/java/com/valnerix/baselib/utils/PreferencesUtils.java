/*
 * Static wrappers around one private SharedPreferences file. Each call looks the file up through
 * the given context. Writes use apply, which updates the in-memory copy at once and saves to disk
 * in the background, so a read right after a write sees the new value.
 */
package com.valnerix.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide settings in one SharedPreferences file. Defaults without an explicit one: false, -1,
 * null.
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "clgshops";

    private static SharedPreferences prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // -1 only means "unset" as long as no caller stores -1 itself.
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // No overload with a default here; a missing key always reads false.
        return prefs(context).getBoolean(key, false);
    }
}
