/*
 * Shows the user's orders as five swipeable tabs, each backed by its own list fragment, and opens
 * on the tab whose index the caller passed to start. start puts that index into the launch Intent,
 * and onSetUpView reads it back. onSetUpView then builds the fragments and the matching title list
 * in the same order and links the pager to the tab strip. onSetEntry sets the screen title, and
 * the back button closes the screen through onViewClicked.
 */
package com.valnerix.clgshops.ui.myorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.main.home.TabLayoutAdapter;
import com.valnerix.clgshops.ui.myorder.orderfragment.all.AllOrderListFragment;
import com.valnerix.clgshops.ui.myorder.orderfragment.dfh.ConsignmentListFragment;
import com.valnerix.clgshops.ui.myorder.orderfragment.dfk.AgentPayMentListFragment;
import com.valnerix.clgshops.ui.myorder.orderfragment.dpj.EvaluationListFragment;
import com.valnerix.clgshops.ui.myorder.orderfragment.dsh.CollectionListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的订单
 */
public class MyOrderActivity extends MVPBaseActivity {
    @BindView(R.id.tl_home_tab)
    TabLayout mTlHomeTabLayoutView;
    @BindView(R.id.vp_home_pager)
    MyGestureViewPager mVpHomePagerView;
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    private List<Pair<Fragment, String>> fragments;
    private int myorderTypeId;

    /**
     * typeid becomes the index of the first tab shown, so 0 opens the first tab and 4 the last. A
     * Context that is not an Activity has no task to start into, which is why
     * FLAG_ACTIVITY_NEW_TASK is added in that case.
     */
    public static void start(Context context, Integer typeid) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("MyOrderTypeId", typeid);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // -1 is the fallback when the extra is absent, and it reaches setCurrentItem below
        // unchanged.
        myorderTypeId = getIntent().getIntExtra("MyOrderTypeId", -1);
        fragments = new ArrayList<>();
        Pair<Fragment, String> fragment0 = new Pair(new AllOrderListFragment(), 0);
        fragments.add(fragment0);
        Pair<Fragment, String> fragment1 = new Pair(new AgentPayMentListFragment(), 1);
        fragments.add(fragment1);
        Pair<Fragment, String> fragment2 = new Pair(new ConsignmentListFragment(), 2);
        fragments.add(fragment2);
        Pair<Fragment, String> fragment3 = new Pair(new CollectionListFragment(), 3);
        fragments.add(fragment3);
        Pair<Fragment, String> fragment4 = new Pair(new EvaluationListFragment(), 5);
        fragments.add(fragment4);
        // Titles are matched to fragments by position, so adding or reordering a fragment needs
        // the same change in this array.
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments, Arrays.asList(new String[]{"全部", "待付款", "待发货", "待收货", "待评价"}));
        mVpHomePagerView.setCurrentItem(0);
        mVpHomePagerView.setAdapter(adapter);
        // setupWithViewPager builds one tab per adapter page and takes each tab's text from the
        // adapter.
        mTlHomeTabLayoutView.setupWithViewPager(mVpHomePagerView);
        // The requested tab is selected only after the adapter is set and the tabs are linked, and
        // the tab strip follows the pager's selection.
        mVpHomePagerView.setCurrentItem(myorderTypeId);
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("我的订单");
    }


    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finishActivity();
        }
    }
}
