/*
 * Shows a two-pane category browser: a left list of top categories and a three-column right grid
 * of the chosen category's entries. Setup creates both adapters over empty lists owned by this
 * fragment; onSetEntry asks the presenter for the left list. When it arrives the left list is
 * filled and the right grid is requested for the first category, and later left clicks request it
 * by the clicked id. A right click opens ClassifiCationActivity with the id under "tabid", and the
 * search badge opens the search screen.
 */
package com.valnerix.clgshops.ui.main.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.ScreenUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetTabListDataResponse;
import com.valnerix.clgshops.ui.main.find.classp.ClassifiCationActivity;
import com.valnerix.clgshops.ui.search.SearchGoodsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the click listener of both adapters, so all traffic between
 * the panes passes through here.
 */
public class FindFragment extends MVPBaseFragment<FindShopsContract.View, FindShopsPresenter> implements FindShopsContract.View
        ,FindLeftListAdapter.sOnItemClickListener, TestSectionedAdapter.sOnItemClickListener {

    @BindView(R.id.left_recyclerView)
    RecyclerView mLeftRecyclerView;
    @BindView(R.id.home_constraint_view)
    ConstraintLayout mHomeConstraintView;
    @BindView(R.id.right_recyclerView)
    RecyclerView mRightRecyclerView;



    @Override
    protected int onSetContentViewId() {
        return R.layout.find_fragment;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        //修改顶部布局
        int statusHeight = ScreenUtils.getStatusBarHeight(getContext());
        // Pushes the top layout down by the status bar height so it is not drawn under the bar.
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) mHomeConstraintView.getLayoutParams();
        margin.topMargin = statusHeight;
        mHomeConstraintView.setLayoutParams(margin);

        //左列表适配器数据
        shopListDataPResponseData = new ArrayList<>();
        mLeftRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        mLeftRecyclerView.setLayoutManager(linearLayoutManager);
        // Each adapter keeps the very list instance created here, so later clear/addAll plus
        // notify is how new data reaches it.
        findLeftListAdapter = new FindLeftListAdapter(context, shopListDataPResponseData);
        findLeftListAdapter.setsOnItemClickListener(this);
        mLeftRecyclerView.setAdapter(findLeftListAdapter);

        shopRightDataList = new ArrayList<>();
        mRightRecyclerView.setHasFixedSize(true);
        // The right pane lays its items out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,3);
        mRightRecyclerView.setLayoutManager(gridLayoutManager);
        testSectionedAdapter = new TestSectionedAdapter(context,shopRightDataList);
        testSectionedAdapter.setsOnItemClickListener(this);
        mRightRecyclerView.setAdapter(testSectionedAdapter);
    }
    @Override
    protected void onSetEntry() {
        // Starts the chain: left list first, then the right grid from its success callback.
        mPresenter.GetLeftListData();
    }
    private FindLeftListAdapter findLeftListAdapter;
    /**
     * These lists must stay the same objects for the life of the view; replacing them would leave
     * the adapters showing the old ones.
     */
    private List<GetTabListDataResponse.DataDTO> shopListDataPResponseData;

    private TestSectionedAdapter testSectionedAdapter;
    private List<GetTabListDataResponse.DataDTO> shopRightDataList;
    @Override
    public void GetShopListDataSuccess(GetTabListDataResponse response) {
        // Clearing before the check means a null or empty response empties the left list.
        shopListDataPResponseData.clear();
        if (response.getData() != null && response.getData().size() > 0) {
            shopListDataPResponseData.addAll(response.getData());
        }
        findLeftListAdapter.notifyDataSetChanged();
        if (response.getData() != null && response.getData().size() > 0) {
            // The left adapter's selection index starts at 0, so loading the first category keeps
            // the highlighted row and the right grid in agreement.
            mPresenter.GetRightListData(response.getData().get(0).getId());
        }
    }

    @Override
    public void GetShopRightDataSuccess(GetTabListDataResponse response) {
        // As with the left list, an empty or null response clears the grid.
        shopRightDataList.clear();
        if (response.getData() != null && response.getData().size() > 0) {
            shopRightDataList.addAll(response.getData());
        }
        testSectionedAdapter.notifyDataSetChanged();
    }

    /**
     * 点击左侧标题
     * @param id
     */
    @Override
    public void onItemClick(int id) {
        // The left adapter has already moved its highlight before this runs.
        mPresenter.GetRightListData(id);
    }

    /**
     * 点击右侧标题
     * @param id
     */
    @Override
    public void onItemViewClick(int id) {
    //点击跳转到分类页面
        Intent intent = new Intent(context, ClassifiCationActivity.class).putExtra("tabid", id);
        // The chosen id travels to the next screen as the "tabid" extra.
        startActivity(intent);
    }

    @OnClick({R.id.search_badge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_badge:
                // Opens the search screen; no data is passed.
                startActivity(SearchGoodsActivity.class);
                break;
            default:
                break;
        }
    }
}
