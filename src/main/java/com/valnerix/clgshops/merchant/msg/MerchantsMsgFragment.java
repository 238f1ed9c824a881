/*
 * Shows a merchant-side screen from the activity_my_on_message layout and, once its views exist,
 * moves the top bar down by the status-bar height so the bar starts below the status bar;
 * onSetEntry does nothing.
 */
package com.valnerix.clgshops.merchant.msg;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.ScreenUtils;
import com.valnerix.clgshops.R;

public class MerchantsMsgFragment extends MVPBaseFragment {

    @BindView(R.id.fl_top)
    FrameLayout mFltop;

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // The cast only works if the parent of fl_top supplies margin params; otherwise it throws
        // ClassCastException.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) mFltop.getLayoutParams();
        marginLayoutParams.topMargin = statusBarHeight;
        mFltop.setLayoutParams(marginLayoutParams);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

}
