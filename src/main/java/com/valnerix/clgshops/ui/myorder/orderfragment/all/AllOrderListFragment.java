/*
 * Hosts the full order list with pull-to-refresh and paging, and loads pages through a presenter.
 * The fragment and the adapter share one list: successful loads clear or extend it here and then
 * notify the adapter. pageNo is the page cursor: entry, resume, refresh and cancellation set it to
 * 1 before requesting, and load-more raises it by one. Cancel taps go through the presenter and
 * are followed by a reload, while pay taps open the payment screen.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.all;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;
import com.valnerix.clgshops.ui.myorder.orderfragment.MyOrderListDataContract;
import com.valnerix.clgshops.ui.myorder.orderfragment.MyOrderListDataPresenter;
import com.valnerix.clgshops.ui.paytype.MethodPayMentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class AllOrderListFragment extends MVPBaseFragment<MyOrderListDataContract.View, MyOrderListDataPresenter> implements MyOrderListDataContract.View, AllOrderListAdapter.sOnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.msg_recycler_view)
    RecyclerView mAllOrderListRecyclerView;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    /**
     * 失败
     */
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFail;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mProcessedSmartRefresh;

    private AllOrderListAdapter allOrderListAdapter;
    /**
     * Page to request next; starts at 1 for a fresh load.
     */
    private int pageNo = 1;

    /**
     * The adapter reads this same instance, so it is created once in onSetUpView and only cleared
     * or extended afterwards, never replaced.
     */
    private List<GetMyOrderListDataResponse.DataDTO.ListDTO> orderBeanList;


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetUpView(@Nullable Bundle savedInstanceState) {

        mFlTop.setVisibility(View.GONE);
        orderBeanList = new ArrayList<>();
        // The RecyclerView's own size does not depend on its contents, so adapter changes skip a
        // full relayout of it.
        mAllOrderListRecyclerView.setHasFixedSize(true);
        mAllOrderListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        allOrderListAdapter = new AllOrderListAdapter(context, orderBeanList);
        allOrderListAdapter.setsOnItemClickListener(this);
        mAllOrderListRecyclerView.setAdapter(allOrderListAdapter);
        mProcessedSmartRefresh.setOnRefreshListener(this);
        mProcessedSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onSetEntry() {
        pageNo = 1;
        GetData();
    }

    /**
     * 获取全部订单列表数据
     */
    private void GetData() {

        mPresenter.GetMyOrdersListData(pageNo, 0);
    }

    @Override
    public void GetOrderListDataSuccess(@NonNull GetMyOrderListDataResponse response) {

        GetMyOrderListDataResponse.DataDTO data = response.getData();

        if (data != null) {
            // A non-empty first page replaces the rows and a later one is appended. A positive
            // total with an empty page, e.g. loading past the last page, keeps the current rows. A
            // zero total clears them and shows the empty-state group. A null data object leaves the
            // adapter unnotified.
            if (data.getTotal() > 0 && data.getList().size() > 0) {
                // Without this clear, a refresh would repeat the entries already shown.
                if (pageNo == 1) {
                    orderBeanList.clear();
                }
                orderBeanList.addAll(data.getList());
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (data.getTotal() > 0 && data.getList().size() == 0) {
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (data.getTotal() == 0 && data.getList().size() == 0) {
                orderBeanList.clear();
                mGroupCheckFail.setVisibility(View.VISIBLE);
            }
            allOrderListAdapter.notifyDataSetChanged();
        }

        // Both finish calls run for every response, even when data is null, so whichever of
        // refresh or load-more was active stops its indicator.
        mProcessedSmartRefresh.finishRefresh();
        mProcessedSmartRefresh.finishLoadMore();
    }

    @Override
    public void GetCancelOrderSuccess() {

        // The success text is shown through showErrMsg; the reload from page 1 picks up the
        // order's new status.
        showErrMsg("取消成功");
        pageNo = 1;
        GetData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, which drops pages added by load-more and shows statuses
        // changed on other screens.
        pageNo = 1;
        GetData();
    }

    @Override
    public void onCancelOrderClick(String orderSn) {
        mPresenter.GetCancelOrderData(orderSn);
    }

    @Override
    public void onPayOrderType(String PaySn, String OrderPrice) {
        // The pay serial goes under the key "OrderSn", together with the formatted total.
        startActivity(new Intent(context, MethodPayMentActivity.class)
                .putExtra("OrderSn", PaySn)
                .putExtra("OrderPrice", OrderPrice));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        GetData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is raised before the request, and because it is no longer 1 the result gets
        // appended.
        pageNo = pageNo + 1;
        GetData();
    }
}
