/*
 * Shows the user's followed shops as a paged, pull-to-refresh list, and lets them open a shop's
 * details or unfollow it. onSetUpView hands the adapter the same list object that later responses
 * fill, and registers the refresh and load-more listeners. onSetEntry sets the title and asks the
 * presenter for page 1. GetAttentionDataSuccess merges each page into that shared list and stops
 * both refresh animations. An unfollow sends a delete request, and its success reloads from page
 * 1.
 */
package com.valnerix.clgshops.ui.attention;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetAttentionListResponse;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AttentionActivity extends MVPBaseActivity<AttentionContract.View, AttentionPresenter> implements AttentionContract.View, AttentionAdapter.sOnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.msg_recycler_view)
    RecyclerView mMsgRecyclerView;
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mProcessedSmartRefresh;
    private AttentionAdapter attentionAdapter;
    /**
     * The adapter keeps this exact list object, so it must be changed in place and followed by
     * notifyDataSetChanged; assigning a new list here would leave the adapter showing the old one.
     */
    private List<GetAttentionListResponse.DataDTOX.DataDTO> dataDTOList;
    /**
     * Page number sent as the request's current field. It is reset to 1 on entry, on
     * pull-to-refresh and after an unfollow, and raised by one on each load-more.
     */
    private int pageNo=1;
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        dataDTOList=new ArrayList<GetAttentionListResponse.DataDTOX.DataDTO>();
        mMsgRecyclerView.setHasFixedSize(true);
        mMsgRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        attentionAdapter = new AttentionAdapter(context, dataDTOList);
        attentionAdapter.setsOnItemClickListener(this);
        mMsgRecyclerView.setAdapter(attentionAdapter);
        mProcessedSmartRefresh.setOnRefreshListener(this);
        mProcessedSmartRefresh.setOnLoadMoreListener(this);
    }



    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("我的关注");
        pageNo=1;
         GetData();
    }

    private void GetData()
    {
        mPresenter.GetAttentionRemarkListData(pageNo);
    }


    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    @Override
    public void GetAttentionDataSuccess(GetAttentionListResponse response) {
        GetAttentionListResponse.DataDTOX dataDTOX=response.getData();
        if(dataDTOX!=null)
        {
            // Example: with total 25, a page of 10 items is added. An empty page with total above
            // 0, such as a load-more past the end, leaves the list as it is. Total 0 with no items
            // clears the list and shows the empty-state group.
            if (dataDTOX.getTotal() > 0 && dataDTOX.getData().size() > 0) {
                // later pages are appended to what is already shown
                if (pageNo == 1) {
                    dataDTOList.clear();
                }
                dataDTOList.addAll(dataDTOX.getData());
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (dataDTOX.getTotal() > 0&&dataDTOX.getData().size()==0) {
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (dataDTOX.getTotal() == 0&&dataDTOX.getData().size() == 0) {
                dataDTOList.clear();
                mGroupCheckFail.setVisibility(View.VISIBLE);
            }
            attentionAdapter.notifyDataSetChanged();
        }
        // Both calls run whichever gesture started the request, and also when getData is null, so
        // neither spinner is left running.
        mProcessedSmartRefresh.finishRefresh();
        mProcessedSmartRefresh.finishLoadMore();
    }

    @Override
    public void DeleteAttentionSuccess() {
           // The reload from page 1 clears the list, so the unfollowed shop disappears and any
           // later pages already loaded are dropped.
           showErrMsg("取消成功");
           pageNo=1;
           GetData();
    }

    @Override
    public void onItemClick(int ShopId) {
        Intent intent=new Intent(context, DetailsRecommendedActivity.class);
        // Passes the row's shop id under the key "ShopId".
        intent.putExtra("ShopId",ShopId);
        startActivity(intent);
    }

    @Override
    public void onItemViewClick(int ShopId) {
        // The presenter's delete accepts a list of ids, so the single tapped id is wrapped in a
        // one-element list.
        mPresenter.DeleteAttentionRemarkData(Arrays.asList(ShopId));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo=1;
        GetData();
    }
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo=pageNo+1;
        GetData();
    }
}
