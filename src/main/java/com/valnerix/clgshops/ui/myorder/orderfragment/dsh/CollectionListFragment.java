/*
 * Shows one tab of the user's order list as a paged list with pull-to-refresh and load-more. The
 * page counter `pageNo` is shared by all paths. Entry, resume, pull-to-refresh and a successful
 * cancel each reset it to 1, while load-more adds one; every path then asks the presenter for that
 * page. The presenter answers in `GetOrderListDataSuccess`, which rebuilds or extends the list,
 * switches the empty view and stops both refresh animations. Row buttons either cancel an order
 * through the presenter or open the payment screen with the order serial and amount.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dsh;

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

/**
 * The fragment is itself the contract view, the adapter's row listener and both refresh listeners,
 * and `onSetUpView` registers it in each.
 */
public class CollectionListFragment extends MVPBaseFragment<MyOrderListDataContract.View, MyOrderListDataPresenter>
        implements MyOrderListDataContract.View, AllOrderListAdapter.sOnItemClickListener, OnRefreshListener
        , OnLoadMoreListener {
    @BindView(R.id.msg_recycler_view)
    RecyclerView mDshOrderListRecyclerView;
    @BindView(R.id.fl_top)
    FrameLayout mFlTop;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mProcessedSmartRefresh;
    /**
     * Empty-state view. It becomes visible only when the server reports a total of 0 and an empty
     * page.
     */
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFail;
    private AllOrderListAdapter allOrderListAdapter;
    /**
     * Set up once in `onSetUpView` and given to the adapter there. Later code only clears and
     * fills this list, then notifies the adapter.
     */
    private List<GetMyOrderListDataResponse.DataDTO.ListDTO> orderBeanList;
    /**
     * One-based page number. Refresh paths set it to 1 and load-more adds 1 before each request.
     */
    private int pageNo = 1;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // This fragment keeps the layout's top frame hidden.
        mFlTop.setVisibility(View.GONE);
        orderBeanList = new ArrayList<>();
        mDshOrderListRecyclerView.setHasFixedSize(true);
        mDshOrderListRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        allOrderListAdapter = new AllOrderListAdapter(context, orderBeanList);
        allOrderListAdapter.setsOnItemClickListener(this);
        mDshOrderListRecyclerView.setAdapter(allOrderListAdapter);
        // The fragment receives both gestures; `onRefresh` and `onLoadMore` differ only in how
        // they set `pageNo`.
        mProcessedSmartRefresh.setOnRefreshListener(this);
        mProcessedSmartRefresh.setOnLoadMoreListener(this);
    }

    @Override
    protected void onSetEntry() {
        // Opening the tab always starts from page 1.
        pageNo = 1;
        GetData();
    }

    private void GetData() {
        // Requests page `pageNo`, passing a fixed second argument of 3. The answer comes back in
        // `GetOrderListDataSuccess`.
        mPresenter.GetMyOrdersListData(pageNo, 3);
    }

    @Override
    public void GetOrderListDataSuccess(GetMyOrderListDataResponse data) {
        // later pages are appended to what is already shown
        if (pageNo == 1) {
            // With `pageNo` 1 the old rows are dropped first, so a refresh never doubles the list.
            orderBeanList.clear();
        }
        GetMyOrderListDataResponse.DataDTO data1 = data.getData();
        if (data1 != null) {
            if (data1.getList().size() > 0) {
                // Example: page 1 gave 10 rows, and page 2 with 10 more leaves 20 rows in the
                // list.
                orderBeanList.addAll(data1.getList());
            }
        }
        allOrderListAdapter.notifyDataSetChanged();
        GetMyOrderListDataResponse.DataDTO data2 = data.getData();
        if (data2 != null) {
            // Total above zero with rows hides the empty view. Total above zero with an empty page
            // keeps the current rows and also hides it. Only total 0 with no rows shows it.
            if (data2.getTotal() > 0 && data2.getList().size() > 0) {
                // a later page is already appended above
                if (pageNo == 1) {
                    // On page 1 the rows added above are cleared and added again, so the list
                    // still holds exactly this page.
                    orderBeanList.clear();
                    orderBeanList.addAll(data2.getList());
                }
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (data2.getTotal() > 0 && data2.getList().size() == 0) {
                mGroupCheckFail.setVisibility(View.GONE);
            } else if (data2.getTotal() == 0 && data2.getList().size() == 0) {
                // Total 0 with no rows empties the list even if earlier pages were shown.
                orderBeanList.clear();
                mGroupCheckFail.setVisibility(View.VISIBLE);
            }
            allOrderListAdapter.notifyDataSetChanged();
        }
        // The same callback answers both refresh and load-more, so both animations are stopped
        // here.
        mProcessedSmartRefresh.finishRefresh();
        mProcessedSmartRefresh.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the fragment, for example back from the payment screen opened below,
        // reloads page 1.
        pageNo = 1;
        GetData();
    }

    @Override
    public void GetCancelOrderSuccess() {
        // The cancel message is shown through `showErrMsg`, then the list reloads from page 1 to
        // show the new order state.
        showErrMsg("取消成功");
        pageNo = 1;
        GetData();
    }

    @Override
    public void onCancelOrderClick(String ordersSn) {
        // The result comes back through `GetCancelOrderSuccess`.
        mPresenter.GetCancelOrderData(ordersSn);
    }

    @Override
    public void onPayOrderType(String ordersSn, String totalAmount) {
        Intent intent = new Intent(context, MethodPayMentActivity.class);
        // The keys "OrderSn" and "OrderPrice" must match the extras that `MethodPayMentActivity`
        // reads in `onSetUpView`.
        intent.putExtra("OrderSn", ordersSn);
        intent.putExtra("OrderPrice", totalAmount);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        GetData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The counter is raised before the request, so `GetOrderListDataSuccess` sees a value
        // above 1 and appends.
        pageNo = pageNo + 1;
        GetData();
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }
}
