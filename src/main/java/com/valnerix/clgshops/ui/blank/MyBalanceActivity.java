/*
 * Shows the user's points screen: a title, the usable points figure read from the application
 * object, and a tab pager whose single page is the points detail list. ButterKnife binds the views
 * to the fields below. onSetUpView fills the pager and onSetEntry sets the title. onResume
 * refreshes the points figure each time the screen comes back to the front.
 */
package com.valnerix.clgshops.ui.blank;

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
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.ui.blank.fragment.IntegralDetailsFragment;
import com.valnerix.clgshops.ui.main.home.TabLayoutAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyBalanceActivity extends MVPBaseActivity {
    @BindView(R.id.titleView)
    AppCompatTextView mTitleViewTextView;

    @BindView(R.id.tl_home_tab)
    TabLayout mTlHomeTabViewLayout;
    @BindView(R.id.vp_home_pager)
    MyGestureViewPager mVpHomeViewPager;
    @BindView(R.id.points_text)
    AppCompatTextView mPointsUserTextView;

    private List<Pair<Fragment, String>> fragments;

    @Override
    protected void onResume() {
        super.onResume();
        // Only a logged-in user gets the figure; otherwise the text keeps whatever it showed
        // before.
        if (StartApp.getApplication().isLogin()){
            mPointsUserTextView.setText(""+ StartApp.getPointsUsables());
        }
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        fragments = new ArrayList<>();
        fragments.add(new Pair(new IntegralDetailsFragment(), 0));
        // One fragment and one title, so the pager has a single page and the tab strip a single
        // tab.
        final TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager(), fragments, Arrays.asList("积分明细"));
        mVpHomeViewPager.setAdapter(adapter);
        // Runs after setAdapter so the tab strip builds its tabs from the pager's adapter.
        mTlHomeTabViewLayout.setupWithViewPager(mVpHomeViewPager);

    }

    @Override
    protected void onSetEntry() {
        mTitleViewTextView.setText("积分");
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_balance;
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finishActivity();
        }
    }


}
