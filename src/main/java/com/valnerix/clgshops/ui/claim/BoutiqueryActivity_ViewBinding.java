/*
 * Wires BoutiqueryActivity's annotated fields and its click handler to views, in the ButterKnife
 * binding style. The constructor looks up three required views plus the back arrow and attaches
 * the arrow's listener. unbind reverses this and may run only once.
 */
package com.valnerix.clgshops.ui.claim;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.clgshops.R;

public final class BoutiqueryActivity_ViewBinding implements Unbinder {
    private BoutiqueryActivity target;

    private View leftArrcowView;

    public BoutiqueryActivity_ViewBinding(BoutiqueryActivity target) {
        // Without an explicit root, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public BoutiqueryActivity_ViewBinding(final BoutiqueryActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing or the view has another type, so a
        // layout change surfaces here at bind time.
        target.mTlhomeTableLayout = Utils.findRequiredViewAsType(source, R.id.tl_home_tab, "field 'mTlhomeTableLayout'", TabLayout.class);
        target.mVpHomePagerViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mVpHomePagerViewPager'", MyGestureViewPager.class);
        target.mTitleNameTextView = Utils.findRequiredViewAsType(source, R.id.title_name_text, "field 'mTitleNameTextView'", AppCompatTextView.class);
        // The arrow view is kept so that unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.left_arrcow, "method 'onViewClicked'");
        leftArrcowView = view;
        // The debouncing listener drops a click that follows another too closely, so rapid taps
        // reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BoutiqueryActivity target = this.target;
        // Clearing target below makes a second unbind throw instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlhomeTableLayout = null;
        target.mVpHomePagerViewPager = null;
        target.mTitleNameTextView = null;

        leftArrcowView.setOnClickListener(null);
        leftArrcowView = null;
    }
}
