/*
 * Decides from a touch event whether the finger landed outside the focused EditText and, if so,
 * asks the input method manager to hide the soft keyboard for that field's window; focused views
 * of any other type are ignored.
 */
package com.valnerix.clgshops.util;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the user touches outside the focused input field.
 */
public class KeyBoard {

    public static void hideKeyboard(MotionEvent ev, View focusedView, Activity activity) {
        if (!(focusedView instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        focusedView.getLocationInWindow(location);
        float x = ev.getX();
        float y = ev.getY();
        // The bounds are strict, so a touch exactly on an edge counts as outside. For a field at
        // (40,200) sized 300×60, a touch at x=100, y=230 is inside and keeps the keyboard.
        boolean inside = x > location[0] && x < location[0] + focusedView.getWidth()
                && y > location[1] && y < location[1] + focusedView.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
            }
        }
    }
}
