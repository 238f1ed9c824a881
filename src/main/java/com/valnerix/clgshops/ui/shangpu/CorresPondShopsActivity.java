/*
 * Shows a vertical list of shops and opens a shop's detail screen when one is chosen. Setup builds
 * the list, the adapter and the layout manager. Entry sets the title and asks the presenter for
 * page 1 with no sort. The presenter's success callback refills the single list the adapter reads.
 * The adapter's open-shop control calls back into onItemClick with that shop's id.
 */
package com.valnerix.clgshops.ui.shangpu;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetShopListDataPResponse;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;

import java.util.ArrayList;
import java.util.List;

public class CorresPondShopsActivity extends MVPBaseActivity<CorresPondShopsContract.View, CorresPondShopsPresenter> implements
        CorresPondShopsContract.View, CorresShopsAdapter.sOnItemClickListener {

    @BindView(R.id.title_name_text)
    AppCompatTextView mTitleNameTextView;
    @BindView(R.id.recyclerView_view_layout)
    RecyclerView mRecyclerViewLayoutView;

    private CorresShopsAdapter corresPondShopsAdapter;

    private List<GetShopListDataPResponse.DataDTO.ListDTO> DataDTOList;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_corres_pond_shops;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Created once and handed to the adapter below; later updates change its contents in
        // place, so the adapter keeps reading the same instance.
        this.DataDTOList = new ArrayList<>();
        mRecyclerViewLayoutView.setHasFixedSize(true);
        mRecyclerViewLayoutView.setLayoutManager(new LinearLayoutManager(context));
        corresPondShopsAdapter = new CorresShopsAdapter(context, DataDTOList);
        corresPondShopsAdapter.setsOnItemClickListener(this);
        mRecyclerViewLayoutView.setAdapter(corresPondShopsAdapter);
    }

    @Override
    protected void onSetEntry() {
        mTitleNameTextView.setText("商铺");
        // Asks for page 1 with empty sortType and sorter; the reply arrives through
        // GetShopListDataSuccess.
        mPresenter.GetShopListData(1, "", "");
    }

    @Override
    public void GetShopListDataSuccess(GetShopListDataPResponse response) {
        // A null list keeps the current rows, but the adapter is still notified.
        if (response.getData().getList() != null) {
            this.DataDTOList.clear();
            this.DataDTOList.addAll(response.getData().getList());
        }
        this.corresPondShopsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(int id) {
        Intent intent = new Intent(context, DetailsRecommendedActivity.class);
        intent.putExtra("ShopId", id);
        startActivity(intent);
    }
}
