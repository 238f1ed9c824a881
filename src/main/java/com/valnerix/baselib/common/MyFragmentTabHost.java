/*
 * Makes tab changes reach the screen's listener first, and lets the fragment switch done by
 * FragmentTabHost run only if that tab is still current afterwards. Because
 * setOnTabChangedListener is overridden, the superclass never receives the outside listener, so
 * the listener is called exactly once per change, from here.
 */
package com.valnerix.baselib.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentTabHost;

/**
 * The bottom tab host of the main screens (declared by tag in their tab layout). The screen's listener
 * hears of a tab change before its fragment is shown, so a listener that switches back to another tab
 * (MainActivity's login gate) keeps the refused tab's fragment from being created at all.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    /**
     * Kept here instead of in the superclass, so super.onTabChanged cannot call it a second time.
     */
    private OnTabChangeListener listener;

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        listener = l;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (listener != null) {
            listener.onTabChanged(tabId);
        }
        // Example: a tap on "b" makes the listener switch back to "a". The current tag is then
        // "a", so super is skipped for "b", and the nested change to "a" ran its own pass.
        if (tabId.equals(getCurrentTabTag())) {
            super.onTabChanged(tabId);
        }
    }
}
