/*
 * Records the app's chained options in fields. In forResult it then takes one of two paths. For
 * the camera, it posts the newest image found straight away. For the gallery, it parks itself in
 * PictureSelectorActivity.request for the gallery screen, which later calls deliver or cancel to
 * reach the stored listener. imageFiles gathers candidates through collect and mimeType, keeps
 * each absolute path once and sorts them by modification time.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stand-in for PictureSelector 2.x's PictureSelectionModel: the builder the app chains.
 * The gallery lists the image files in the device's Pictures folder, the app's own external
 * Pictures folder and the sandbox/output folders given here, in PictureSelectorActivity, and
 * returns the one the user taps. The camera is a device this stand-in does not drive: it returns
 * the newest image file in those folders, or cancels when there is none.
 * Cropping, compression, preview and the styling options are accepted and not applied, so every
 * path of a returned LocalMedia is the picked file's own path.
 */
public class PictureSelectionModel {

    private final Activity activity;
    private final boolean camera;
    private ImageEngine imageEngine;
    private PictureWindowAnimationStyle windowAnimationStyle;
    private String querySandboxDirectory;
    private String outputCameraPath;
    private boolean onlySandboxDirectory;
    private boolean gif = true;
    private OnResultCallbackListener<LocalMedia> listener;

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.camera = camera;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel setPictureWindowAnimationStyle(PictureWindowAnimationStyle style) {
        windowAnimationStyle = style;
        return this;
    }

    public PictureSelectionModel setQuerySandboxDirectory(String directory) {
        querySandboxDirectory = directory;
        return this;
    }

    public PictureSelectionModel isGetOnlySandboxDirectory(boolean only) {
        onlySandboxDirectory = only;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        outputCameraPath = path;
        return this;
    }

    public PictureSelectionModel isGif(boolean enabled) {
        gif = enabled;
        return this;
    }

    /**
     * Gallery: opens the picker list. Camera: answers at once with the newest image file.
     * Either way the answer reaches the listener on the main thread.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        this.listener = listener;
        // The real library opens the device camera and returns the new shot; this stub returns the
        // newest existing image instead. Because of the post, the listener runs only after
        // forResult has returned, even though the file list is already built.
        if (camera) {
            List<File> files = imageFiles();
            new Handler(Looper.getMainLooper()).post(() -> {
                if (files.isEmpty()) {
                    listener.onCancel();
                } else {
                    deliver(files.get(0));
                }
            });
            return;
        }
        PictureSelectorActivity.request = this;
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        activity.startActivity(intent);
        if (windowAnimationStyle != null) {
            activity.overridePendingTransition(windowAnimationStyle.activityEnterAnimation, 0);
        }
    }

    ImageEngine getImageEngine() {
        return imageEngine;
    }

    PictureWindowAnimationStyle getWindowAnimationStyle() {
        return windowAnimationStyle;
    }

    void deliver(File file) {
        List<LocalMedia> result = new ArrayList<>();
        result.add(new LocalMedia(file.getAbsolutePath(), mimeType(file)));
        listener.onResult(result);
    }

    void cancel() {
        listener.onCancel();
    }

    /**
     * The image files of the folders to search, newest first.
     */
    List<File> imageFiles() {
        Set<File> roots = new LinkedHashSet<>();
        if (!onlySandboxDirectory) {
            roots.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
            roots.add(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            if (outputCameraPath != null) {
                roots.add(new File(outputCameraPath));
            }
        }
        if (querySandboxDirectory != null) {
            roots.add(new File(querySandboxDirectory));
        }
        Set<File> found = new LinkedHashSet<>();
        for (File root : roots) {
            collect(root, found, 0);
        }
        List<File> files = new ArrayList<>(found);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return files;
    }

    private void collect(File dir, Set<File> found, int depth) {
        // The real library queries the media store, while this stub walks folders. It lists the
        // root at depth 0 and stops past depth 3, so files three subfolders down are found but a
        // file four nested subfolders below a root is not.
        File[] children = dir == null || depth > 3 ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, found, depth + 1);
            } else if (mimeType(child) != null && (gif || !child.getName().toLowerCase(Locale.ROOT).endsWith(".gif"))) {
                found.add(child.getAbsoluteFile());
            }
        }
    }

    /**
     * The type comes from the file name's extension alone, not from the file's content or the
     * media store as in the library. For example, "IMG.JPG" is lowercased and gives image/jpeg,
     * while any other extension gives null, which keeps that file out of collect.
     */
    private static String mimeType(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".png")) {
            return "image/png";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (name.endsWith(".webp")) {
            return "image/webp";
        } else if (name.endsWith(".gif")) {
            return "image/gif";
        } else if (name.endsWith(".bmp")) {
            return "image/bmp";
        }
        return null;
    }

    // The options below are accepted as the app sets them; this stand-in does not apply them.

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel setPictureUIStyle(PictureSelectorUIStyle style) {
        return this;
    }

    public PictureSelectionModel setPictureStyle(PictureParameterStyle style) {
        return this;
    }

    public PictureSelectionModel setPictureCropStyle(PictureCropParameterStyle style) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isUseCustomCamera(boolean enabled) {
        return this;
    }

    public PictureSelectionModel setLanguage(int language) {
        return this;
    }

    public PictureSelectionModel isPageStrategy(boolean enabled) {
        return this;
    }

    public PictureSelectionModel setRecyclerAnimationMode(int mode) {
        return this;
    }

    public PictureSelectionModel isWithVideoImage(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isMaxSelectEnabledMask(boolean enabled) {
        return this;
    }

    public PictureSelectionModel setCustomCameraFeatures(int features) {
        return this;
    }

    public PictureSelectionModel setCaptureLoadingColor(int color) {
        return this;
    }

    /** Only one file is ever picked: the app asks for exactly one. */
    public PictureSelectionModel maxSelectNum(int count) {
        return this;
    }

    public PictureSelectionModel minSelectNum(int count) {
        return this;
    }

    public PictureSelectionModel maxVideoSelectNum(int count) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isReturnEmpty(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean enabled) {
        return this;
    }

    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    public PictureSelectionModel isOriginalImageControl(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isDisplayOriginalSize(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isEditorImage(boolean enabled) {
        return this;
    }

    public PictureSelectionModel renameCompressFile(String name) {
        return this;
    }

    public PictureSelectionModel renameCropFileName(String name) {
        return this;
    }

    public PictureSelectionModel cameraFileName(String name) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        return this;
    }

    public PictureSelectionModel isSingleDirectReturn(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isPreviewVideo(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isEnablePreviewAudio(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enabled) {
        return this;
    }

    public PictureSelectionModel imageFormat(String format) {
        return this;
    }

    public PictureSelectionModel setCameraImageFormat(String format) {
        return this;
    }

    public PictureSelectionModel setCameraVideoFormat(String format) {
        return this;
    }

    public PictureSelectionModel setCameraAudioFormat(String format) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean enabled) {
        return this;
    }

    public PictureSelectionModel compressQuality(int quality) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean async) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enabled) {
        return this;
    }

    public PictureSelectionModel freeStyleCropMode(int mode) {
        return this;
    }

    public PictureSelectionModel isCropDragSmoothToCenter(boolean enabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean enabled) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isOpenClickSound(boolean enabled) {
        return this;
    }

    public PictureSelectionModel isAutoScalePreviewImage(boolean enabled) {
        return this;
    }

    public PictureSelectionModel cutOutQuality(int quality) {
        return this;
    }

    public PictureSelectionModel cutCompressFormat(String format) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }
}
