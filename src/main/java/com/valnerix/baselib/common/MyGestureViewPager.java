/*
 * A ViewPager that adds no behavior, only the two constructors needed for code and XML inflation.
 */
package com.valnerix.baselib.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The tab pager of the list screens (declared by tag in their layouts).
 */
public class MyGestureViewPager extends ViewPager {

    public MyGestureViewPager(Context context) {
        super(context);
    }

    public MyGestureViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
