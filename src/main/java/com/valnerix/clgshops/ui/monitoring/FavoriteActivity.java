/*
 * Shows the user's favorites as a paged list with pull-to-refresh and load-more. onSetEntry and
 * onRefresh reset pageNo to 1, and onLoadMore raises it by one. Each of them then calls GetData,
 * which passes pageNo to the presenter. The presenter answers through GetRemarkListSuccess, which
 * reads pageNo to decide whether to replace or extend dataDTOList before notifying the adapter.
 * Tapping an item asks the presenter to remove that favorite. When the removal succeeds, the list
 * reloads from page 1.
 */
package com.valnerix.clgshops.ui.monitoring;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetRemarkDataResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 收藏夹
 */
public final class FavoriteActivity extends MVPBaseActivity<FavoriteContract.View, FavoritePresenter>
        implements FavoriteContract.View, FavoriteAdapter.sOnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;

    @BindView(R.id.msg_recycler_view)
    RecyclerView mMsgRecyclerView;

    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFailView;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mProcessedSmartRefresh;

    /**
     * Must be set before GetData, because the reply handler reads it to tell a first page from a
     * later one.
     */
    private int pageNo = 1;//第一页

    private FavoriteAdapter favoriteAdapter;

    /**
     * The activity only clears and appends to this list, never reassigns it, and calls
     * notifyDataSetChanged afterwards.
     */
    private List<GetRemarkDataResponse.DataDTOX.DataDTO> dataDTOList;


    /**
     * btn_back is the only bound click target; the default case ignores other ids.
     */
    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Created before the adapter, because the adapter is built from it.
        dataDTOList = new ArrayList<>();
        mMsgRecyclerView.setHasFixedSize(true);
        mMsgRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        favoriteAdapter = new FavoriteAdapter(context, dataDTOList);
        favoriteAdapter.setsOnItemClickListener(this);
        mMsgRecyclerView.setAdapter(favoriteAdapter);
        // This activity handles both gestures; each reply ends both of them in
        // GetRemarkListSuccess.
        mProcessedSmartRefresh.setOnRefreshListener(this);
        mProcessedSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("收藏夹");
        pageNo = 1;
        GetData();
    }

    /**
     * Sends the current pageNo, so callers choose the page by setting pageNo first.
     */
    private void GetData() {
        mPresenter.GetRemarkListData(pageNo);
    }

    /**
     * Page 1 replaces the list contents and later pages are appended. The empty view shows only
     * when the reply has no items. A total above 0 with an empty page hides the empty view and
     * keeps the rows already shown.
     */
    @Override
    public void GetRemarkListSuccess(GetRemarkDataResponse remarkDataResponse) {
        if (pageNo == 1) {
            dataDTOList.clear();
        }
        if (remarkDataResponse.getData().getData() != null && remarkDataResponse.getData().getData().size() > 0) {
            mGroupCheckFailView.setVisibility(View.GONE);
            dataDTOList.addAll(remarkDataResponse.getData().getData());
        } else {
            mGroupCheckFailView.setVisibility(View.VISIBLE);
        }
        favoriteAdapter.notifyDataSetChanged();
        GetRemarkDataResponse.DataDTOX dataDTOX = remarkDataResponse.getData();
        if (dataDTOX != null && dataDTOX.getData() != null){
            if (dataDTOX.getTotal() > 0 && dataDTOX.getData().size() > 0){ // 有数据
                // a later page is already appended above
                if (pageNo == 1) {
                    dataDTOList.clear();
                    dataDTOList.addAll(dataDTOX.getData());
                }
                mGroupCheckFailView.setVisibility(View.GONE);
            }else if (dataDTOX.getTotal() > 0 && dataDTOX.getData().size() == 0){ // 没有数据
                mGroupCheckFailView.setVisibility(View.GONE);
            }else if (dataDTOX.getTotal() == 0 && dataDTOX.getData().size() == 0){ // 无收藏
                dataDTOList.clear();
                mGroupCheckFailView.setVisibility(View.VISIBLE);
            }
            favoriteAdapter.notifyDataSetChanged();
        }
        // Both are called because the reply does not say whether a refresh or a load-more started
        // it.
        mProcessedSmartRefresh.finishRefresh();
        mProcessedSmartRefresh.finishLoadMore();
    }

    @Override
    public void QuXiaoShouCangSuccess() {
        // Reloading from page 1 replaces the list, so the removed favorite drops out of the rows
        // already shown.
        pageNo = 1;
        GetData();
    }

    @Override
    public void onItemClick(int dataid) {
        //取消收藏
        List<Integer> wares = Arrays.asList(dataid);
        mPresenter.GetRemarkDelData(wares);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        GetData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before fetching, for example from 1 to 2, so the reply is appended rather than
        // replacing the list.
        pageNo += 1;
        GetData();
    }
}
