package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Stand-in for PictureSelector 2.x's ImageEngine: how the picker loads a picture into a view. The
 * stand-in's picker list loads its thumbnails through loadGridImage.
 */
public interface ImageEngine {

    void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    default void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        loadImage(context, url, imageView);
    }
}
