/*
 * Shows one tab's products in a two-column staggered grid and opens detail screens on taps. Setup
 * reads the category id and screen id from the arguments the pager adapter set, then wires an
 * empty list into the shared item adapter. On entry it asks the presenter for page 1 with empty
 * sort values. Each non-empty result is appended to the list and the grid refreshes. Tapping an
 * item opens the goods detail screen, and tapping its text opens the shop recommendation screen.
 */
package com.valnerix.clgshops.ui.goodsdingzhi.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GetHotProductBean;
import com.valnerix.clgshops.network.response.GetHotProductResponse;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.main.home.tabfragment.MainTabShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomFragment extends MVPBaseFragment<CustomContract.View, CustomPresenter> implements CustomContract.View, MainTabShopAdapter.sOnItemClickListener {

    @BindView(R.id.recyclerView_view_layout)
    RecyclerView mRecyclerViewLayoutView;
    private MainTabShopAdapter mainTabShopAdapter;
    /**
     * This is the same list instance the adapter reads, so it is filled in place rather than
     * replaced.
     */
    private List<GetHotProductBean> getHotProductBeanList;
    private int category_id;
    private int fragment_id;
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // The key names are crossed: the category id is stored under fragment_id, and the screen
        // id under ding_zhi.
        category_id = getArguments().getInt("fragment_id");
        fragment_id = getArguments().getInt("ding_zhi");
        getHotProductBeanList = new ArrayList<>();
        mainTabShopAdapter = new MainTabShopAdapter(context,getHotProductBeanList);
        mainTabShopAdapter.setsOnItemClickListener(this);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //配置瀑布流的交错策略
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mRecyclerViewLayoutView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputing span assignments whenever scroll state changes lets the layout close
                // gaps left by items of different heights.
                layoutManager.invalidateSpanAssignments();
            }
        });
        //为recyclerView配置layoutManager
        mRecyclerViewLayoutView.setLayoutManager(layoutManager);
        mRecyclerViewLayoutView.setAdapter(mainTabShopAdapter);
    }

    @Override
    protected void onSetEntry() {
        mPresenter.GetCustomized(1,"","",category_id,fragment_id);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_custom;
    }

    @Override
    public void GetCustomized(GetHotProductResponse response) {
        // Results are appended and never cleared, so a repeated call adds rows after the existing
        // ones.
        if (response.getData() != null && response.getData().getData().size() > 0) {
            getHotProductBeanList.addAll(response.getData().getData());
            mainTabShopAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(int ShopId, int GoodsId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("ShopId",ShopId);
        intent.putExtra("GoodsId",GoodsId);
        startActivity(intent);
    }

    @Override
    public void onItemTextViewClick(int ShopId) {
        Intent intent = new Intent(context, DetailsRecommendedActivity.class);
        intent.putExtra("ShopId",ShopId);
        startActivity(intent);
    }
}
