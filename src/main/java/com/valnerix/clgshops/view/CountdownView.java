/*
 * A plain AppCompatTextView subclass with the three standard view constructors, so that layouts
 * can declare it; all of its behaviour comes from the base class.
 */
package com.valnerix.clgshops.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" label. The screens drive the countdown themselves with setText and setClickable.
 */
public class CountdownView extends AppCompatTextView {

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
