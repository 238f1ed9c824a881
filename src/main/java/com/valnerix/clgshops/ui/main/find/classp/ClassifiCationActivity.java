/*
 * Screen that lists the products of one category in a two-column staggered grid. The category id
 * comes from the int extra "tabid". onSetUpView creates an empty list, wraps it in a
 * MainTabShopAdapter and attaches the grid, and onSetEntry asks the presenter for page 1 of that
 * category, using the id stored in onSetUpView. When the presenter reports success the shared list
 * is refilled in place and the adapter is told to redraw. Clicks from the adapter open either the
 * goods details, with the shop and goods ids, or the shop's recommendations, with the shop id.
 */
package com.valnerix.clgshops.ui.main.find.classp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GetHotProductBean;
import com.valnerix.clgshops.network.response.GetHotProductResponse;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.main.home.tabfragment.MainTabShopAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ClassifiCationActivity extends MVPBaseActivity< ClassifiCationContract.View,  ClassifiCationPresenter >
        implements  ClassifiCationContract.View,
        MainTabShopAdapter.sOnItemClickListener {
    /**
     * Holds -1 when the intent carries no "tabid" extra, and that value is then sent unchanged as
     * the category id.
     */
    private int class_id;
    /**
     * This is the same list object the adapter was given, so it is cleared and refilled but never
     * replaced; a new list would not reach the adapter.
     */
    private List<GetHotProductBean> getHotProductBeanList;
    @BindView(R.id.recycler_list_data)
    RecyclerView mRecyclerViewListDataView;

    private MainTabShopAdapter mainTabShopAdapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.class_cation_activity;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        class_id = getIntent().getIntExtra("tabid", -1);
        getHotProductBeanList = new ArrayList<>();
        mainTabShopAdapter = new MainTabShopAdapter(context, getHotProductBeanList);
        mainTabShopAdapter.setsOnItemClickListener(this);
        final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // This gap strategy lets the layout manager move items between the two columns to close
        // gaps left when item heights change.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);

        mRecyclerViewListDataView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager.invalidateSpanAssignments(); //防止第一行到顶部有空白区域
            }
        });
        mRecyclerViewListDataView.setLayoutManager(layoutManager);
        mRecyclerViewListDataView.setAdapter(mainTabShopAdapter);
    }

    @Override
    protected void onSetEntry() {
        // Only the first page is requested here, with no paging beyond it.
        mPresenter.GetClassGoodsShopListData(1, class_id);
    }

    @OnClick(R.id.left_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void GetClassGoodsShopListSuccess(GetHotProductResponse mData) {

        // Clearing first means a response with no data empties the grid instead of leaving the
        // previous items. Each nested level is checked for null before copying.
        getHotProductBeanList.clear();
        if (mData.getData() != null && mData.getData().getData() != null &&  mData.getData().getData().size() > 0) {
            getHotProductBeanList.addAll(mData.getData().getData());
        }

        mainTabShopAdapter.notifyDataSetChanged();
    }


    /**
     * 商品详情
     *
     * @param shopId id
     */
    @Override
    public void onItemClick(int shopId, int goodId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("ShopId", shopId);
        intent.putExtra("GoodsId", goodId);
        startActivity(intent);
    }

    /**
     * 店铺推荐
     *
     * @param shopId id
     */
    @Override
    public void onItemTextViewClick(int shopId) {
        Intent intent = new Intent(context, DetailsRecommendedActivity.class);
        intent.putExtra("ShopId", shopId);
        startActivity(intent);
    }


}
