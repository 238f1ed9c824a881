/*
 * Shows one home tab's recommended products in a two-column staggered grid. onSetUpView reads the
 * tab id from the arguments and builds the grid around a list shared with MainTabShopAdapter.
 * onSetEntry then asks the presenter for page 1 of that tab. GetRecommendSuccess replaces the
 * list's contents and refreshes the adapter. Taps on a card or a shop name open the matching
 * detail screen.
 */
package com.valnerix.clgshops.ui.main.home.tabfragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GetHotProductBean;
import com.valnerix.clgshops.network.response.GetHotProductResponse;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;

import java.util.ArrayList;
import java.util.List;

public class TabShopFragment extends MVPBaseFragment<TabShopContract.View, TabShopPresenter> implements TabShopContract.View, MainTabShopAdapter.sOnItemClickListener {

    @BindView(R.id.shop_list_recycler_view)
    RecyclerView mShopListRecyclerView;

    private int type_id;
    private List<GetHotProductBean> getHotProductBeanList;
    private MainTabShopAdapter mainTabShopAdapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.fragment_tab_shop;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // With no "tab_id" argument, -1 is used as the tab id.
        type_id = getArguments().getInt("tab_id", -1);
        RecommendListAdapter();
    }

    private void RecommendListAdapter() {
        // The adapter gets this very list, so filling it in GetRecommendSuccess is what feeds the
        // grid.
        getHotProductBeanList = new ArrayList<>();
        mainTabShopAdapter = new MainTabShopAdapter(context, getHotProductBeanList);
        mainTabShopAdapter.setsOnItemClickListener(this);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        mShopListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Span assignments are recomputed on every scroll state change, so cards may be
                // moved between the two columns as the grid settles.
                layoutManager.invalidateSpanAssignments();
            }
        });
        mShopListRecyclerView.setLayoutManager(layoutManager);
        mShopListRecyclerView.setAdapter(mainTabShopAdapter);
    }


    @Override
    protected void onSetEntry() {
        // Only page 1 is ever requested here.
        mPresenter.GetRecommendProductData (type_id, 1);
    }

    @Override
    public void GetRecommendSuccess(GetHotProductResponse response) {
        // Clearing first means a null or empty result leaves an empty grid, not stale items.
        getHotProductBeanList.clear();
        if (response.getData() != null && response.getData().getData().size() > 0)
            getHotProductBeanList.addAll(response.getData().getData());

        mainTabShopAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int ShopID, int GoodsId) {
        //根据ShopId跳转商品详情界面，展示商品详情
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        // The detail screen reads these two extras by their exact keys.
        intent.putExtra("ShopId", ShopID);
        intent.putExtra("GoodsId", GoodsId);
        startActivity(intent);
    }

    @Override
    public void onItemTextViewClick(int shopId) {
        //根据ShopId跳转推荐人详情界面
        Intent intent = new Intent(context, DetailsRecommendedActivity.class);
        intent.putExtra("ShopId", shopId);
        startActivity(intent);
    }
}
