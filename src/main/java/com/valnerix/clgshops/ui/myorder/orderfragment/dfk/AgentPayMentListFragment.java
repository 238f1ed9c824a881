/*
 * Shows a paged list of orders requested from MyOrderListDataPresenter with status argument 1, in
 * a RecyclerView inside a SmartRefreshLayout. GetData sends the current pageNo. Entry, resume,
 * refresh and a completed cancel reset it to 1, and load-more increments it.
 * GetOrderListDataSuccess fills the orderBeanList that the adapter shares and finishes both
 * indicators. Row callbacks either cancel an order through the presenter or start
 * MethodPayMentActivity with the order's identifier and price.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dfk;

import android.content.Intent;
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
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;
import com.valnerix.clgshops.ui.myorder.orderfragment.MyOrderListDataContract;
import com.valnerix.clgshops.ui.myorder.orderfragment.MyOrderListDataPresenter;
import com.valnerix.clgshops.ui.myorder.orderfragment.all.AllOrderListAdapter;
import com.valnerix.clgshops.ui.paytype.MethodPayMentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment is registered as the adapter's row listener and as the refresh and load-more
 * listener in onSetUpView.
 */
public class AgentPayMentListFragment extends MVPBaseFragment<MyOrderListDataContract.View, MyOrderListDataPresenter> implements MyOrderListDataContract.View, AllOrderListAdapter.sOnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.msg_recycler_view)
    RecyclerView mDfkOrderListRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mProcessedSmartRefresh;
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFail;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;

    private AllOrderListAdapter allOrderListAdapter;
    /**
     * Shared with the adapter by reference, so it is only ever cleared or appended to and never
     * reassigned after setup.
     */
    private List<GetMyOrderListDataResponse.DataDTO.ListDTO> orderBeanList = null;


    // 当前页码
    private int pageNo = 1;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // The top frame of the shared layout is hidden for this list.
        mFlTop.setVisibility(View.GONE);
        orderBeanList = new ArrayList<>();
        mDfkOrderListRecyclerView.setHasFixedSize(true);
        mDfkOrderListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is given the list created just above, so these two lines must keep their
        // order.
        allOrderListAdapter = new AllOrderListAdapter(context, orderBeanList);
        allOrderListAdapter.setsOnItemClickListener(this);
        mDfkOrderListRecyclerView.setAdapter(allOrderListAdapter);
        mProcessedSmartRefresh.setOnRefreshListener(this);
        mProcessedSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected int onSetContentViewId() {
        // The same layout as ConsignmentListFragment, so the bound view ids must exist in it.
        return R.layout.activity_my_on_message;
    }


    @Override
    protected void onSetEntry() {
        // Page 1 makes the success handler replace the rows rather than append to them.
        pageNo = 1;
        GetData();
    }

    /**
     * The one place a request is made. The handler compares pageNo with 1, so the page must be set
     * before this runs.
     */
    private void GetData() {
        // 待付款
        mPresenter.GetMyOrdersListData(pageNo, 1);
    }

    /**
     * Responses are handled in three cases. Total and rows both non-empty: the rows of page 1
     * replace the list and those of a later page are appended. Total above zero with no rows: the
     * current rows stay. Total zero: the list is emptied and the empty-state view is shown.
     */
    @Override
    public void GetOrderListDataSuccess(GetMyOrderListDataResponse response) {
        // A null data leaves the rows as they are, while the refresh and load-more indicators are
        // still stopped below.
        GetMyOrderListDataResponse.DataDTO data = response.getData();
        if (data != null) {
            // Every branch calls getList().size(), so the list is assumed to be non-null whenever
            // data is present.
            if (data.getTotal() > 0 && data.getList().size() > 0) {
                if (pageNo == 1) {
                    orderBeanList.clear();
                }
                // Example: with 10 rows already shown and pageNo at 2, a response of 10 rows with
                // total 30 appends them, leaving 20 rows.
                orderBeanList.addAll(data.getList());
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (data.getTotal() > 0 && data.getList().size() == 0) {
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (data.getTotal() == 0 && data.getList().size() == 0) {
                orderBeanList.clear();
                mGroupCheckFail.setVisibility(View.VISIBLE);
            }
            // Notified as a whole because rows may have been cleared, replaced or appended.
            allOrderListAdapter.notifyDataSetChanged();
        }
        // Both are finished regardless of which gesture started the request, including when data
        // is null.
        mProcessedSmartRefresh.finishRefresh();
        mProcessedSmartRefresh.finishLoadMore();
    }


    @Override
    public void GetCancelOrderSuccess() {
        // Reloading page 1 replaces all loaded rows so the cancelled order shows its new state.
        showErrMsg("取消成功");
        pageNo = 1;
        GetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume refetches the first page, including a return from the payment screen opened
        // below.
        pageNo = 1;
        GetData();
    }


    @Override
    public void onCancelOrderClick(String OrderSn) {
        // A successful cancel comes back through GetCancelOrderSuccess.
        mPresenter.GetCancelOrderData(OrderSn);
    }

    @Override
    public void onPayOrderType(String OrderSn, String OrderPrice) {
        // The order identifier and price are passed on unchanged as string extras.
        startActivity(new Intent(context, MethodPayMentActivity.class).putExtra("OrderSn", OrderSn).putExtra("OrderPrice", OrderPrice));

    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so the handler appends. For example, after page 1 this
        // requests page 2.
        pageNo++;
        GetData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh restarts from page 1 and drops the later pages.
        pageNo = 1;
        GetData();
    }
}
