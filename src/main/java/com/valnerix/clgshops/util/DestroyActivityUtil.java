/*
 * A static name-to-activity registry: a screen registers itself with addDestoryActivityToMap, and
 * another later calls destoryActivity with the same name to finish it.
 */
package com.valnerix.clgshops.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps activities by name so another screen can close them later (e.g. after a logout).
 */
public class DestroyActivityUtil {

    private static final Map<String, Activity> destoryMap = new HashMap<>();

    /**
     * Registers the activity under the name, replacing an earlier one of that name.
     */
    public static void addDestoryActivityToMap(Activity activity, String name) {
        destoryMap.put(name, activity);
    }

    /**
     * Finishes and forgets the activity registered under the name; nothing happens if none is.
     */
    public static void destoryActivity(String name) {
        // remove drops the entry even when the activity is already finishing, so each registration
        // can be finished at most once.
        Activity activity = destoryMap.remove(name);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
