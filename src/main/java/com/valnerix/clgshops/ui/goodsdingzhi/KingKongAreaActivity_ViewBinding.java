/*
 * Connects KingKongAreaActivity's annotated fields and click handler to views in a given view
 * tree, and releases them on unbind. Construction looks up the title text, tab bar and pager by
 * id, failing if a view is missing or of the wrong type. It also attaches a debounced click
 * listener to the back arrow that forwards to onViewClicked. unbind may run only once; it clears
 * the activity's fields and the arrow's listener.
 */
package com.valnerix.clgshops.ui.goodsdingzhi;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.clgshops.R;

public class KingKongAreaActivity_ViewBinding implements Unbinder {
    private KingKongAreaActivity target;

    /**
     * Holds the back-arrow view so unbind can detach its listener.
     */
    private View view7f080203;

    @UiThread
    public KingKongAreaActivity_ViewBinding(KingKongAreaActivity target) {
        // Uses the window's decor view as the root to search for the views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KingKongAreaActivity_ViewBinding(final KingKongAreaActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleNameTextView = Utils.findRequiredViewAsType(source, R.id.title_name_text, "field 'mTitleNameTextView'", AppCompatTextView.class);
        target.mTlHomeTabView = Utils.findRequiredViewAsType(source, R.id.tl_home_tab, "field 'mTlHomeTabView'", TabLayout.class);
        target.mVpHomePagerView = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mVpHomePagerView'", MyGestureViewPager.class);
        view = Utils.findRequiredView(source, R.id.left_arrcow, "method 'onViewClicked'");
        view7f080203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KingKongAreaActivity target = this.target;
        // A second call fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleNameTextView = null;
        target.mTlHomeTabView = null;
        target.mVpHomePagerView = null;

        view7f080203.setOnClickListener(null);
        view7f080203 = null;
    }
}
