package com.luck.picture.lib.app;

import android.content.Context;

/**
 * Stand-in for PictureSelector 2.x's PictureAppMaster: hands out the application context. The
 * stand-in's PictureSelector.create records it.
 */
public class PictureAppMaster {

    private static final PictureAppMaster INSTANCE = new PictureAppMaster();

    private Context appContext;

    public static PictureAppMaster getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context.getApplicationContext();
    }
}
