/*
 * Shows the merchant order page from the activity_order_fragment layout and moves its top bar down
 * by the status-bar height once the views are set up; onSetEntry does nothing.
 */
package com.valnerix.clgshops.merchant.order;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.ScreenUtils;
import com.valnerix.clgshops.R;

public class MerchantsOrderFragment extends MVPBaseFragment {

    @BindView(R.id.fl_top)
    FrameLayout mFltop;

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // The cast needs fl_top's parent to hand out margin params; with a 72 px status bar, for
        // example, topMargin becomes 72.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mFltop.getLayoutParams();
        marginLayoutParams.topMargin = statusBarHeight;
        mFltop.setLayoutParams(marginLayoutParams);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_order_fragment;
    }

}
