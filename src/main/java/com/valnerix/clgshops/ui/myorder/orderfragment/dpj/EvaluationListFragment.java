/*
 * Shows a paged, pull-to-refresh list of the user's orders and reloads it through the presenter.
 * Setup binds an order adapter to a list owned here. Entry, resume, refresh and cancel success
 * each reset pageNo to 1 and request a page of 5, while load-more raises pageNo first.
 * GetOrderListDataSuccess merges the returned page into the list the adapter reads, toggles the
 * empty-state group and ends both the refresh and load-more animations. Row actions come back
 * through the adapter callbacks to cancel an order or open payment.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dpj;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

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

public class EvaluationListFragment extends MVPBaseFragment<MyOrderListDataContract.View, MyOrderListDataPresenter>
        implements MyOrderListDataContract.View, AllOrderListAdapter.sOnItemClickListener,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.msg_recycler_view)
    RecyclerView mDpjOrderListRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mProcessedSmartRefresh;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFail;

    /**
     * Page to request next: 1 means the list is replaced, and higher values mean rows are
     * appended.
     */
    private int pageNo = 1;  // 设置页码

    private AllOrderListAdapter allOrderListAdapter;
    /**
     * Handed to the adapter at setup and afterwards only changed in place, never reassigned.
     */
    private List<GetMyOrderListDataResponse.DataDTO.ListDTO> orderBeanList;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // The top bar of this layout is not used by the order list.
        mFlTop.setVisibility(View.GONE);

        orderBeanList = new ArrayList<>();
        mDpjOrderListRecyclerView.setHasFixedSize(true);
        mDpjOrderListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        allOrderListAdapter = new AllOrderListAdapter(context, orderBeanList);  // 全部订单
        allOrderListAdapter.setsOnItemClickListener(this);
        mDpjOrderListRecyclerView.setAdapter(allOrderListAdapter);
        // 刷新加载
        mProcessedSmartRefresh.setOnRefreshListener(this);
        mProcessedSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onSetEntry() {
        pageNo = 1;
        GetData();
    }

    /**
     * Every load asks for 5 rows at the current pageNo.
     */
    private void GetData() {
        // 待评价
        mPresenter.GetMyOrdersListData(pageNo, 5);
    }

    @Override
    public void GetOrderListDataSuccess(GetMyOrderListDataResponse orderListData) {
        // Page 1 replaces the shown rows with its list; later pages are appended.
        if (pageNo == 1) {
            orderBeanList.clear();
        }
        GetMyOrderListDataResponse.DataDTO orderData = orderListData.getData();
        // Example: page 1 returns 5 rows, so the list holds 5. Load-more then sets pageNo to 2 and
        // its 5 rows are appended, giving 10.
        if (orderData != null && orderData.getList().size() > 0) {
            orderBeanList.addAll(orderData.getList());
        }
        allOrderListAdapter.notifyDataSetChanged();

        GetMyOrderListDataResponse.DataDTO data = orderListData.getData();
        if (data != null) {
            // 有值
            if (data.getTotal() > 0 && data.getList().size() > 0) {
                // a later page is already appended above
                if (pageNo == 1) {
                    // For page 1 this clears and re-adds the same rows already added above, so the
                    // list stays equal to page 1's rows.
                    orderBeanList.clear();
                    orderBeanList.addAll(data.getList());
                }
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (data.getTotal() > 0 && data.getList().size() == 0) {// 说明 分页是超标的,暂不处理
                // A total above zero with an empty list means pageNo went past the last page.
                // Nothing is added and the empty view stays hidden.
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (data.getTotal() == 0 && data.getList().size() == 0) { // 没有更多数据,显示暂不是加载页面
                // With no orders at all, the list is emptied and the empty-state group is shown.
                orderBeanList.clear();
                mGroupCheckFail.setVisibility(View.VISIBLE);
            }
            allOrderListAdapter.notifyDataSetChanged();
        }
        // Both are ended whichever gesture started the request, so neither spinner is left
        // running.
        mProcessedSmartRefresh.finishRefresh();  // 结束刷新
        mProcessedSmartRefresh.finishLoadMore(); // 结束加载
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to the fragment always reloads from page 1, dropping any appended pages.
        pageNo = 1;
        GetData();
    }

    @Override
    public void GetCancelOrderSuccess() {
        showErrMsg("取消成功");
        pageNo = 1;
        GetData();
    }

    @Override
    public void onCancelOrderClick(String orderSn) {
        mPresenter.GetCancelOrderData(orderSn);
    }

    @Override
    public void onPayOrderType(String orderSn, String price) {
        // The order number and price travel to the payment screen as the OrderSn and OrderPrice
        // extras.
        startActivity(new Intent(context, MethodPayMentActivity.class)
                .putExtra("OrderSn", orderSn)
                .putExtra("OrderPrice", price));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        GetData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo advances before the request, so the success handler sees a value above 1 and
        // appends.
        pageNo = pageNo + 1;
        GetData();
    }

}
