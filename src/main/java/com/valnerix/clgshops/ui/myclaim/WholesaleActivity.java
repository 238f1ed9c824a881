/*
 * Shows the user's wholesale records in a pull-to-refresh list. The activity owns one list, and
 * the adapter reads that same list. List replies from the presenter change its contents, and each
 * change is followed by notifyDataSetChanged. A delete tap passes the record id to the presenter,
 * and DeleteWholesaleSuccess reloads page 1.
 */
package com.valnerix.clgshops.ui.myclaim;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetWholesaleDataResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的批发: lists the user's wholesale records. Pull-to-refresh reloads page 1, load-more asks for
 * the next page, and deleting a record reloads from page 1.
 */
public final class WholesaleActivity extends MVPBaseActivity<WholesaleContract.View, WholesalePresenter> implements WholesaleContract.View, WholesaleAdapter.sOnItemClickListener, OnRefreshListener, OnLoadMoreListener {
    private LinearLayout mGroupCheckFail;
    private SmartRefreshLayout mProcessedSmartRefresh;
    private WholesaleAdapter wholesaleAdapter;
    private List<GetWholesaleDataResponse.DataDTO.ListDTO> listDTOList;
    /**
     * The 1-based page that refresh, load-more and reload all share. It is reset to 1 on entry, on
     * refresh and after a delete, and raised by one on each load-more.
     */
    private int pageNo = 1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        ((AppCompatTextView) findViewById(R.id.titleView)).setText("我的批发");
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mGroupCheckFail = findViewById(R.id.group_check_fail);
        mProcessedSmartRefresh = findViewById(R.id.smart_refresh);
        RecyclerView recyclerView = findViewById(R.id.msg_recycler_view);
        // Created before the adapter, which keeps this same instance; assigning a new list later
        // would leave the adapter showing the old one.
        listDTOList = new ArrayList<>();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        wholesaleAdapter = new WholesaleAdapter(context, listDTOList);
        wholesaleAdapter.setsOnItemClickListener(this);
        recyclerView.setAdapter(wholesaleAdapter);
        mProcessedSmartRefresh.setOnRefreshListener(this);
        mProcessedSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onSetEntry() {
        pageNo = 1;
        mPresenter.GetWholesaleListData(pageNo);
    }

    @Override
    public void GetWholesaleDataSuccess(GetWholesaleDataResponse response) {
        GetWholesaleDataResponse.DataDTO dataDTO = response.getData();
        // A missing page or list leaves the rows unchanged, but the refresh and load-more spinners
        // below are still stopped.
        if (dataDTO != null && dataDTO.getList() != null) {
            // A non-empty page replaces the rows; an empty page past the end keeps them.
            if (dataDTO.getList().size() > 0) {
                // The rows are replaced rather than appended, so after a load-more of page 2 only
                // page 2's records are listed.
                listDTOList.clear();
                listDTOList.addAll(dataDTO.getList());
            } else if (dataDTO.getTotal() == 0) {
                // A total of 0 means no records exist at all, so the old rows are removed, for
                // example after the last record is deleted.
                listDTOList.clear();
            }
            mGroupCheckFail.setVisibility(listDTOList.isEmpty() ? View.VISIBLE : View.GONE);
            wholesaleAdapter.notifyDataSetChanged();
        }
        // Both spinners are stopped on every reply because this method cannot tell whether a
        // refresh or a load-more started the request.
        mProcessedSmartRefresh.finishRefresh();
        mProcessedSmartRefresh.finishLoadMore();
    }

    @Override
    public void DeleteWholesaleSuccess() {
        showErrMsg("删除成功");
        // Reloads from page 1 so the deleted record leaves the list and the rows match the server.
        pageNo = 1;
        mPresenter.GetWholesaleListData(pageNo);
    }

    @Override
    public void onItemViewClick(int id) {
        mPresenter.DeleteWholesaleData(id);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.GetWholesaleListData(pageNo);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo = pageNo + 1;
        mPresenter.GetWholesaleListData(pageNo);
    }
}
