/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize sums
 * both trees recursively and formats the byte count in binary units. clearAllCache deletes
 * everything inside both trees but leaves the two directories themselves in place.
 */
package com.valnerix.clgshops.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class CacheDataManager {

    /**
     * The total size of the cache folders, e.g. "0.00KB" or "1.25MB".
     */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir returns null when external storage is unavailable; getFolderSize
        // counts a null or missing directory as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            deleteContents(f);
            // Each child is emptied before its own delete, because File.delete fails on a
            // non-empty directory; the top directory passed in is never deleted.
            f.delete();
        }
    }

    /**
     * The value steps up a unit only when it reaches 1024. For example, 1310720 bytes is 1280 KB,
     * so it moves on to 1.25MB, and 0 bytes gives 0.00KB. Locale.US keeps a dot as the decimal
     * sign.
     */
    private static String getFormatSize(long size) {
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024.0;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024.0);
    }
}
