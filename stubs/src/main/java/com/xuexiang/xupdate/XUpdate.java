package com.xuexiang.xupdate;

import android.content.Context;

/**
 * Stand-in for XUpdate's entry point: XUpdate.newBuild(context) starts one update check.
 */
public final class XUpdate {

    private XUpdate() {
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }
}
