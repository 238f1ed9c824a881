package com.luck.picture.lib.listener;

import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's OnResultCallbackListener: gets the picked files, or a cancel.
 */
public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
