/*
 * Screen that hosts one CartFragment page in a view pager with a single tab title. An int extra
 * named details, read from the launching intent, is paired with that fragment for
 * TabLayoutAdapter. When details equals 1, the top frame is hidden and card_ids is written as 1
 * through PreferencesUtils. onDestroy writes card_ids back to -1.
 */
package com.valnerix.clgshops.ui.goods.card;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.main.adopt.CartFragment;
import com.valnerix.clgshops.ui.main.home.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SatOrderCardActivity extends MVPBaseActivity {


    @BindView(R.id.viewPager)
    MyGestureViewPager mViewPageView;
    @BindView(R.id.fl_top)
    FrameLayout mFltop;

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_sat_order_card;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // A missing extra defaults to -1, which skips the branch below and leaves the top frame
        // visible.
        int details = getIntent().getIntExtra("details", -1);
        if (details == 1) {
            mFltop.setVisibility(View.GONE);
            PreferencesUtils.putInt(context, "card_ids", 1);
        }
        List<Pair<Fragment, Integer>> mFragments = new ArrayList<>();
        mFragments.add(new Pair<>(new CartFragment(), details));
        // One title for the one fragment page, so the pager shows a single tab.
        List<String> mTitle = Arrays.asList("未使用");

        TabLayoutAdapter homeAdapter = new TabLayoutAdapter(getSupportFragmentManager(), mFragments, mTitle);
        mViewPageView.setAdapter(homeAdapter);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whatever details was, so card_ids reads -1 once this screen is
        // gone.
        PreferencesUtils.putInt(context, "card_ids", -1);
    }
}
