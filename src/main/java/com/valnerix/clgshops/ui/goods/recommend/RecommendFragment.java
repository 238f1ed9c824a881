/*
 * First tab of the shop page. It builds three SpListFragment pages and titles them in order, then
 * hands both lists to a TabLayoutAdapter on the ViewPager and links the TabLayout to it. On
 * destroy it resets the "mShopId" preference that DetailsRecommendedActivity stored.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.goods.recommend.listdata.SpListFragment;
import com.valnerix.clgshops.ui.main.home.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends MVPBaseFragment {
    @BindView(R.id.vp_home_pager)
    MyGestureViewPager mVpHomePagerView;
    @BindView(R.id.tl_home_tab)
    TabLayout mTlhomeTableLayout;
    private List<Pair<Fragment,String>> fragments;
    private int mShopId = -1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.fragment_home_goods;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        PreferencesUtils.getInt(context,"mShopId",-1);
        fragments = new ArrayList<>();
        // Builds three pages, one for each of the three titles added below; the two counts must
        // stay equal.
        for (int i = 0; i < 3; i++) {
            Pair<Fragment,String> pair = new Pair(new SpListFragment(),i);
            fragments.add(pair);
        }
        List<String> titleList = new ArrayList<>();
        titleList.clear();
        titleList.add("商品");
        titleList.add("定制");
        titleList.add("批发");
        // The child fragment manager keeps the page fragments owned by this fragment rather than
        // by the activity.
        TabLayoutAdapter sofaPagerAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragments, titleList);
        mVpHomePagerView.setAdapter(sofaPagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles and keeps the
        // selected tab and page in step.
        mTlhomeTableLayout.setupWithViewPager(mVpHomePagerView);

    }

    @Override
    protected void onSetEntry() {

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this runs, anything reading "mShopId" gets -1 until DetailsRecommendedActivity
        // stores an id again.
        PreferencesUtils.putInt(context,"mShopId",-1);
    }
}
