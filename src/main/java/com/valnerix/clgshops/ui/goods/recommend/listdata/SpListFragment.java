/*
 * Shows a two-column grid of goods for one shop and tab, and opens a goods detail screen on tap.
 * onSetUpView reads the tab from the arguments and wires the grid to an adapter that shares this
 * fragment's list. onSetEntry then asks the presenter for page 1, using the shop id kept in
 * preferences, and GetShopListGoodsDataSuccess refills the shared list. onDestroy sets the stored
 * shop id back to -1.
 */
package com.valnerix.clgshops.ui.goods.recommend.listdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;
import com.valnerix.clgshops.network.response.GetGoodsBeanResponse;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SpListFragment extends MVPBaseFragment<SpListContract.View, SpListPresenter> implements SpListContract.View, SpShopListAdapter.sOnItemClickListener {

    @BindView(R.id.fl_top)
    FrameLayout mFlTopFrameLayout;

    @BindView(R.id.msg_recycler_view)
    RecyclerView mMsgRecyclerView;//recyclerView


    private SpShopListAdapter spShopListAdapter;
    /**
     * This is the same list object the adapter holds, so it is only changed in place; assigning a
     * new list here would leave the adapter showing the old one.
     */
    private List<GoodsDetailsDataBean> goodsDetailsDataBeans;

    private int tab_id;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        mFlTopFrameLayout.setVisibility(View.GONE);

        Bundle bundle = getArguments();

        // tab_id is kept here for onSetEntry, which passes it on to the request.
        tab_id = bundle.getInt("tab_id");

        goodsDetailsDataBeans = new ArrayList<>();
        mMsgRecyclerView.setHasFixedSize(true);

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        mMsgRecyclerView.setLayoutManager(layoutManager);
        spShopListAdapter = new SpShopListAdapter(context, goodsDetailsDataBeans);
        mMsgRecyclerView.setAdapter(spShopListAdapter);
        spShopListAdapter.setsOnItemClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        // Asks for page 1; if no shop id was stored, -1 is sent.
        mPresenter.QueryShopIdProductApi(PreferencesUtils.getInt(context, "mShopId", -1), 1, tab_id);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferencesUtils.putInt(context, "mShopId", -1);
    }

    @Override
    public void GetShopListGoodsDataSuccess(GetGoodsBeanResponse response) {
        if (response.getData().getData() != null && response.getData().getData().size() > 0) {
            // Old items are replaced only when the response has at least one; an empty or null
            // list keeps what is shown, though the grid is still refreshed.
            goodsDetailsDataBeans.clear();
            goodsDetailsDataBeans.addAll(response.getData().getData());
        }
        spShopListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int shopId, int goodsId) {
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("ShopId", shopId);
        intent.putExtra("GoodsId", goodsId);
        startActivity(intent);
    }

    @Override
    public void onItemTextViewClick(int shopId) {

    }

}
