/*
 * Shows coupons in two swipeable tabs. onSetUpView builds two CouponsFragment pages and hands
 * them, with their tab titles, to a TabLayoutAdapter on the pager. It then links the TabLayout to
 * that pager so tabs and swipes stay in step. onSetEntry sets the screen title, and the back
 * button closes the screen.
 */
package com.valnerix.clgshops.ui.coupons;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.coupons.fragment.CouponsFragment;
import com.valnerix.clgshops.ui.main.home.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CouponsActivity extends MVPBaseActivity{
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.tl_home_tab)
    TabLayout mTabLayout;
    @BindView(R.id.vp_home_pager)
    MyGestureViewPager mViewPager;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        List fragments = new ArrayList<>();
        // The integers 1 and 2 match the tab_id values CouponsFragment branches on: 1 loads
        // coupons with couponEnabled true, 2 with false.
        fragments.add(new Pair(new CouponsFragment(), 1));
        fragments.add(new Pair(new CouponsFragment(), 2));
        // The titles read "unused" and "expired" and must stay in the same order as the fragment
        // list, or tabs and pages will be mislabelled.
        TabLayoutAdapter adapter =new TabLayoutAdapter(getSupportFragmentManager(), fragments, Arrays.asList("未使用", "已失效"));
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("优惠券");
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finishActivity();
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_transaction_records;
    }
}
