/*
 * Posts a toast to the main looper so it can be requested from any thread.
 */
package com.valnerix.baselib.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Another name for ToastUtil.showToast that may be called from any thread (the WeChat login
 * calls it from OkHttp callbacks).
 */
public class ToastUtils {

    public static void show(final Context context, final String msg) {
        // A new main-thread Handler on each call; even on the main thread the toast shows only
        // after the current work finishes.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(context, msg);
            }
        });
    }
}
