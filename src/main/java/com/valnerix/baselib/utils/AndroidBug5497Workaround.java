/*
 * Resizes a full-screen activity's content when the soft keyboard appears. A global layout
 * listener on the first child of the content frame sets that child's height to the distance from
 * the frame's top to the bottom of the visible window area. assistActivity must be called after
 * setContentView, because the constructor reads that child. The instance is kept alive only by the
 * listener it registers.
 */
package com.valnerix.baselib.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * For full-screen (translucent status bar) activities, where adjustResize does not shrink the
 * content: the content's height follows the visible part of the window, so the soft keyboard
 * does not cover the focused EditText.
 */
public class AndroidBug5497Workaround {

    public static void assistActivity(Activity activity) {
        // The object is not stored; the listener registered in the constructor holds it.
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    /**
     * Zero at first, so the first positive measurement is always applied.
     */
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect visible = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(visible);
        int[] location = new int[2];
        ((View) mChildOfContent.getParent()).getLocationOnScreen(location);
        // Example: visible bottom 1200 px with the keyboard up and frame top 72 gives height 1128.
        // With the keyboard hidden, bottom 1920 gives 1848.
        int usableHeightNow = visible.bottom - location[1];
        // requestLayout starts a new layout pass and calls this again; applying only a changed
        // value stops that loop. Values that are not positive are ignored before the window is
        // measured.
        if (usableHeightNow > 0 && usableHeightNow != usableHeightPrevious) {
            frameLayoutParams.height = usableHeightNow;
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
