/*
 * Reads an asset text file as UTF-8 and returns its lines joined into one string.
 */
package com.valnerix.baselib.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a UTF-8 file from the app's assets.
 */
public class GetJsonDataUtil {

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips the line breaks, so lines are joined with no separator; JSON
                // parses the same either way.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // The error is only printed. The text read so far is returned, or an empty string if
            // the open failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
