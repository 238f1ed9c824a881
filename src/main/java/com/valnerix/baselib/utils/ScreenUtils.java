/*
 * Looks up the platform's status_bar_height dimension by name and returns it in pixels.
 */
package com.valnerix.baselib.utils;

import android.content.Context;

public class ScreenUtils {

    /**
     * Status bar height in px; 0 when the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, hence the > 0 test.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
