/*
 * One coupon tab page. On setup it hides the top bar, reads tab_id from its arguments and asks the
 * presenter to load the matching list. When the presenter reports success, it shows the
 * group_check_fail layout.
 */
package com.valnerix.clgshops.ui.coupons.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.clgshops.R;

public class CouponsFragment extends MVPBaseFragment<CouponsContract.View, CouponsPresenter> implements CouponsContract.View {
    @BindView(R.id.fl_top)
    FrameLayout mFltopView;
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFailView;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        mFltopView.setVisibility(View.GONE);
        // A missing tab_id gives -1, which matches neither branch, so nothing is requested;
        // getArguments() must not be null here or this line throws.
        int tab_id = getArguments().getInt("tab_id", -1);
        if (tab_id == 1) {
            mPresenter.GetCouponsListData(true,1);
        }
        if (tab_id == 2) {
            mPresenter.GetCouponsListData(false,1);
        }
    }

    @Override
    protected void onSetEntry() {
    }



    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    public void GetCouponsListSuccess() {
        mGroupCheckFailView.setVisibility(View.VISIBLE);
    }
}
