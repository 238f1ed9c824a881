/*
 * Shows a titled screen of product tabs, with one page for each configuration passed in through
 * the intent and a back arrow that closes it. onSetUpView builds matching fragment and title lists
 * from the "title_list" extra. It hands both lists to a TabLayoutAdapter on the pager, links the
 * tab strip to the pager and jumps to "page_num". onSetEntry then sets the screen title.
 */
package com.valnerix.clgshops.ui.claim;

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
import com.valnerix.clgshops.bean.BouTiQuecfgBean;
import com.valnerix.clgshops.ui.claim.bout.BoutiqueFragment;
import com.valnerix.clgshops.ui.main.home.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.List;

public final class BoutiqueryActivity extends MVPBaseActivity {
    @BindView(R.id.tl_home_tab)
    TabLayout mTlhomeTableLayout;
    @BindView(R.id.vp_home_pager)
    MyGestureViewPager mVpHomePagerViewPager;

    @BindView(R.id.title_name_text)
    AppCompatTextView mTitleNameTextView;


    /**
     * Each pair couples a new BoutiqueFragment with its configuration id. The field stays null
     * when no list arrived.
     */
    private List<Pair<Fragment, Integer>> fragments;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_boutique;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        List<BouTiQuecfgBean> list = (List<BouTiQuecfgBean>) getIntent().getSerializableExtra("title_list");
        int page_num = getIntent().getIntExtra("page_num", -1);
        // With a null or empty list nothing is attached, so the pager has no adapter and the tab
        // strip stays empty.
        if (list != null && list.size() > 0) {
            fragments = new ArrayList<>();
            List<String> titles = new ArrayList<>();
            // Fragments and titles are added in the same loop, so index i in one list matches
            // index i in the other.
            for (int i = 0; i < list.size(); i++) {
                fragments.add(new Pair<>(new BoutiqueFragment(), list.get(i).getBoutiqueCfgId()));
                titles.add(list.get(i).getBoutiqueCfgTitle());
            }
            TabLayoutAdapter mTabLayoutAdapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments, titles);
            mVpHomePagerViewPager.setAdapter(mTabLayoutAdapter);
            mTlhomeTableLayout.setupWithViewPager(mVpHomePagerViewPager);
            // page_num falls back to -1 when the extra is absent, and that value is passed on
            // unchanged.
            mVpHomePagerViewPager.setCurrentItem(page_num);
        }
    }

    @Override
    protected void onSetEntry() {
        mTitleNameTextView.setText("精品");

    }

    @OnClick(R.id.left_arrcow)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_arrcow) {
            finish();
        }
    }
}
