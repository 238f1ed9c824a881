/*
 * Opens the app's SQLite database through greenDAO and hands out one shared DaoSession. init must
 * run before getInstance, which returns null until then.
 */
package com.valnerix.clgshops.greendao;

import android.content.Context;

/**
 * The app's one greenDAO session; StartApp.onCreate calls init before anything reads it.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "clgshops.db";
    private static GreenDaoManager mInstance;

    private final DaoMaster.DevOpenHelper helper;
    private final DaoSession mDaoSession;

    private GreenDaoManager(Context context) {
        helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * A second call (a new Application in tests) closes the previous database first.
     */
    public static void init(Context context) {
        if (mInstance != null) {
            // Releases the old database handle before a new helper opens the same file; DAOs from
            // the old session stop working.
            mInstance.helper.close();
        }
        mInstance = new GreenDaoManager(context.getApplicationContext());
    }

    public static GreenDaoManager getInstance() {
        return mInstance;
    }

    public DaoSession getmDaoSession() {
        return mDaoSession;
    }
}
