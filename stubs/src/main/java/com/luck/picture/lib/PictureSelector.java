package com.luck.picture.lib;

import android.app.Activity;

import com.luck.picture.lib.app.PictureAppMaster;

/**
 * Stand-in for PictureSelector 2.x's entry point: PictureSelector.create(activity) then
 * openGallery/openCamera give the builder the app configures.
 */
public final class PictureSelector {

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        PictureAppMaster.getInstance().setAppContext(activity);
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(activity, false);
    }

    public PictureSelectionModel openCamera(int chooseMode) {
        return new PictureSelectionModel(activity, true);
    }
}
