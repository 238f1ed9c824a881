/*
 * Shows a screen of category tabs, each backed by a product-list page. Setup reads an integer
 * extra from the launching intent, uses it to pick the title and keeps it for later. On entry it
 * asks the presenter for the tab list. When the presenter calls back with data, it builds one page
 * per entry by pairing a new CustomFragment with that entry's id, then hands pages, titles and the
 * stored id to the pager adapter. The back arrow closes the screen.
 */
package com.valnerix.clgshops.ui.goodsdingzhi;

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
import com.valnerix.clgshops.network.response.GetTabListDataResponse;
import com.valnerix.clgshops.ui.goodsdingzhi.fragment.CustomFragment;

import java.util.ArrayList;
import java.util.List;

public class KingKongAreaActivity extends MVPBaseActivity<KingKongAreaContract.View, KingKongAreaPresenter> implements KingKongAreaContract.View {
    @BindView(R.id.title_name_text)
    AppCompatTextView mTitleNameTextView;
    @BindView(R.id.tl_home_tab)
    TabLayout mTlHomeTabView;
    @BindView(R.id.vp_home_pager)
    MyGestureViewPager mVpHomePagerView;
    private int fragment_id;
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        // Any id other than 1, 2 or 3 keeps the layout's own title, including -1 when the extra is
        // absent; the id is still passed on to every tab page.
        fragment_id = getIntent().getIntExtra("Fragment_ID",-1);
        if (fragment_id ==1){
            mTitleNameTextView.setText("定制");
        }
        if (fragment_id ==2){
            mTitleNameTextView.setText("批发");
        }
        if (fragment_id ==3){
            mTitleNameTextView.setText("好物");
        }
    }

    @Override
    protected void onSetEntry() {
        // The result comes back through GetTabListDataSuccess below.
        mPresenter.GetTabListData();
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_king_kong_area;
    }

    @OnClick(R.id.left_arrcow)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_arrcow) {
            finish();
        }
    }

    @Override
    public void GetTabListDataSuccess(GetTabListDataResponse response) {
        // A missing or empty list leaves the pager without an adapter, so no tabs appear.
        if (response.getData() != null && response.getData().size() > 0) {
            // Raw list: each pair holds the tab fragment and the category id (Integer)
            List fragments = new ArrayList<>();
            List<String> itemTitle = new ArrayList<>();
            for (int i = 0; i < response.getData().size(); i++) {
                fragments.add(new Pair(new CustomFragment(), Integer.valueOf(response.getData().get(i).getId())));
                itemTitle.add(response.getData().get(i).getName());
            }
            KingKongAreaAdapter customViewPagerAdapter = new KingKongAreaAdapter(getSupportFragmentManager(), fragments, itemTitle,fragment_id);
            // The limit equals the tab count, so with 5 tabs all 5 pages stay alive and switching
            // tabs does not destroy and reload their lists.
            mVpHomePagerView.setOffscreenPageLimit(itemTitle.size());
            mVpHomePagerView.setAdapter(customViewPagerAdapter);
            // Tab labels come from the adapter's getPageTitle, so itemTitle must follow the same
            // order as fragments.
            mTlHomeTabView.setupWithViewPager(mVpHomePagerView);
        }
    }

}
