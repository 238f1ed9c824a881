/*
 * Assigns RecommendFragment's ViewPager and TabLayout fields from the given root view and clears
 * them again in unbind. A lookup throws if its id is missing or the view type differs, and a
 * second unbind throws.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.clgshops.R;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        target.mVpHomePagerView = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mVpHomePagerView'", MyGestureViewPager.class);
        target.mTlhomeTableLayout = Utils.findRequiredViewAsType(source, R.id.tl_home_tab, "field 'mTlhomeTableLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpHomePagerView = null;
        target.mTlhomeTableLayout = null;
    }
}
