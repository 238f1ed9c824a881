/*
 * Shows the paged points history in a pull-to-refresh list, with an empty-state view when there
 * are no records. Entering the screen or pulling down loads page 1, and pulling up asks for the
 * next page. Each request goes through the presenter, and GetIntegralListSuccess merges the page
 * into listDTOList, which the adapter reads directly. pageNo is the only paging state and every
 * path shares it.
 */
package com.valnerix.clgshops.ui.blank.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetUserIntegralListDataResponse;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailsFragment extends MVPBaseFragment<IntegralDetailsContract.View, IntegralDetailsPresenter> implements IntegralDetailsContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.msg_recycler_view)
    RecyclerView mMsgRecyclerView;
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mProcessedSmartRefresh;
    @BindView(R.id.fl_top)
    FrameLayout mFlTopView;
    /**
     * 1-based page to request next; reset on entry and refresh, incremented on load-more.
     */
    private int pageNo = 1;
    private List<GetUserIntegralListDataResponse.DataDTO.ListDTO> listDTOList;
    private IntegralDetailsAdapter integralDetailsAdapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // The layout's top frame is hidden on this screen.
        mFlTopView.setVisibility(View.GONE);
        listDTOList = new ArrayList<>();
        mMsgRecyclerView.setHasFixedSize(true);
        mMsgRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The adapter gets the same list object, so the changes made in GetIntegralListSuccess
        // only need a notify.
        integralDetailsAdapter= new IntegralDetailsAdapter(context, listDTOList);
        mMsgRecyclerView.setAdapter(integralDetailsAdapter);
        mProcessedSmartRefresh.setOnRefreshListener(this);
        mProcessedSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onSetEntry() {
        pageNo = 1;
        GetData();
    }

    private void GetData() {
        mPresenter.GetIntegralListData(pageNo);
    }

    @Override
    public void GetIntegralListSuccess(GetUserIntegralListDataResponse response) {


        GetUserIntegralListDataResponse.DataDTO dataDTO = response.getData();
        if (dataDTO != null) {
            // Example with a total of 20: page 1 brings 10 rows, which replace the list; page 2
            // brings 10 more, so the list holds 20. Page 3 returns no rows with the total still 20
            // and takes the second branch, keeping the 20 shown. A zero total with no rows clears
            // the list and shows the empty view. Other combinations change nothing.
            if (dataDTO.getTotal() > 0 && dataDTO.getList().size() > 0) {
                // later pages are appended to what is already shown
                if (pageNo == 1) {
                    listDTOList.clear();
                }
                listDTOList.addAll(dataDTO.getList());
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (dataDTO.getTotal() > 0 && dataDTO.getList().size() == 0) {
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (dataDTO.getTotal() == 0 && dataDTO.getList().size() == 0) {
                listDTOList.clear();
                mGroupCheckFail.setVisibility(View.VISIBLE);
            }
            integralDetailsAdapter.notifyDataSetChanged();
        }
        // Both spinners are stopped whichever gesture started the request, even when the response
        // has no data.
        mProcessedSmartRefresh.finishRefresh();
        mProcessedSmartRefresh.finishLoadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        GetData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request is sent, so the presenter receives the page after the
        // last one loaded.
        pageNo++;
        GetData();
    }
}
