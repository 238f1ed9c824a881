/*
 * Shows short toasts through one shared Toast. The first call creates it from the given context;
 * later calls reuse it, setting the new text and LENGTH_SHORT again, so messages share one Toast
 * object instead of piling up new ones.
 */
package com.valnerix.baselib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * toast显示工具类
 * */
public class ToastUtil {
    /**
     * Created from the first context passed in and kept in this static field from then on.
     */
    private static Toast mToast;

    public static void showToast(Context context, int id) {
        if (mToast == null) {
            mToast = Toast.makeText(context, id, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(id);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showToast(Context context, String msg) {
        if (mToast == null) {
            mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msg);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
}
