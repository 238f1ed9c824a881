/*
 * Creates a directory path and an empty file inside it.
 */
package com.valnerix.baselib.utils.okhttp.utils;

import java.io.File;
import java.io.IOException;

public class FileIOUtil {

    /**
     * Makes the directory and an empty file in it (kept if it already exists).
     */
    public static File createFile(String dirPath, String fileName) {
        File dir = new File(dirPath);
        // The result is not checked; if the directory cannot be made, createNewFile throws below.
        dir.mkdirs();
        File file = new File(dir, fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returned even when creation failed, so the file may not exist.
        return file;
    }
}
