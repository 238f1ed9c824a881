/*
 * Lists the products of one boutique configuration in a two-column grid and opens product or shop
 * details on tap. Setup reads the configuration id, builds the grid and creates an adapter over a
 * list the fragment owns. onSetEntry then asks the presenter for data, and the success callback
 * refills that same list and redraws. Taps come back from the adapter through the
 * sOnItemClickListener methods, which launch the detail screens.
 */
package com.valnerix.clgshops.ui.claim.bout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;

import java.util.ArrayList;
import java.util.List;

public class BoutiqueFragment extends MVPBaseFragment<BoutiqueContract.View, BoutiquePresenter> implements BoutiqueContract.View, BoutiqueFragmentAdapter.sOnItemClickListener {
    @BindView(R.id.msg_recycler_view)
    RecyclerView mMsgRecyclerView;
    /**
     * Shared by reference with the adapter, so changing this list changes what the grid shows.
     */
    private List<GetHomeBeanResponse.DataDTOX.DataDTO> goodsDetailsDataBeans;

    @BindView(R.id.fl_top)
    FrameLayout mFlTopFrameLayout;

    //定義的一個adapter
    private BoutiqueFragmentAdapter boutiqueFragmentAdapter;
    private int tab_id;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        mFlTopFrameLayout.setVisibility(View.GONE);
        // Requires a non-null arguments bundle; getInt gives 0 when "tab_id" is not in it.
        tab_id = getArguments().getInt("tab_id");
        goodsDetailsDataBeans = new ArrayList<>();
        //recyclerView的样式为网格
        mMsgRecyclerView.setHasFixedSize(true);
        //第二个参数表示每行展示item的个数，第三个参数是排列方向
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(context, 2,
                RecyclerView.VERTICAL, false) {
            // The override always reports vertical scrolling as allowed.
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        //将layoutManager设置给recyclerView
        mMsgRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        boutiqueFragmentAdapter = new BoutiqueFragmentAdapter(context, goodsDetailsDataBeans);
        mMsgRecyclerView.setAdapter(boutiqueFragmentAdapter);
        // Registering this fragment routes cell taps to onItemClick and onItemTextViewClick below.
        boutiqueFragmentAdapter.setsOnItemClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        refreshData();
    }

    private void refreshData() {
        mPresenter.BoutiqueProdductApi(tab_id);
    }

    //获取到精品api返回数据
    @Override
    public void GetBoutiqueProdductSuccess(GetHomeBeanResponse result) {
        // A null or empty page leaves the previous items in place, but the grid is still redrawn.
        if (result.getData().getData() != null && result.getData().getData().size() > 0) {
            // Clearing before adding replaces the items instead of appending a second copy.
            goodsDetailsDataBeans.clear();
            goodsDetailsDataBeans.addAll(result.getData().getData());

        }
        boutiqueFragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int shopId, int productId) {
        //商品详情
        Intent boutiqueIntent = new Intent(context, GoodsDetailsActivity.class);
        // The adapter has already chosen this shop id: the agent shop for agent products,
        // otherwise the product's own shop.
        boutiqueIntent.putExtra("ShopId", shopId);
        boutiqueIntent.putExtra("GoodsId", productId);
        startActivity(boutiqueIntent);

    }

    @Override
    public void onItemTextViewClick(int shopId) {
        //店铺详情
        Intent intent =new Intent(context, DetailsRecommendedActivity.class);
        // Only the shop id is passed to the shop screen.
        intent.putExtra("ShopId",shopId);
        startActivity(intent);
    }


}
