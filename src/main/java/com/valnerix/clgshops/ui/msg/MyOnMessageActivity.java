/*
 * Shows the logged-in user's messages in a vertical list. onSetUpView creates an empty backing
 * list and hands it to MyOnMessageAdapter. onSetEntry sets the title and asks the presenter for
 * the list. GetMsgSuccess appends the returned items to that same list and tells the adapter to
 * redraw, so it relies on the list and adapter already existing.
 */
package com.valnerix.clgshops.ui.msg;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.bean.MsgListDataBean;
import com.valnerix.clgshops.network.response.GetMsgListResponse;

import java.util.ArrayList;
import java.util.List;

public class MyOnMessageActivity extends MVPBaseActivity<MyOnMessageContract.View, MyOnMessagePresenter> implements MyOnMessageContract.View {

    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.fl_top)
    FrameLayout mViewTopMenu;
    @BindView(R.id.msg_recycler_view)
    RecyclerView mMsgRecyclerView;
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFail;

    private MyOnMessageAdapter myOnMessageAdapter;
    /**
     * The adapter holds this same list object, so adding to it and calling notifyDataSetChanged is
     * enough to show new rows.
     */
    private List<MsgListDataBean> msgListDataBeanList;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        MsgItemAdapterData();
    }

    private void MsgItemAdapterData() {
        msgListDataBeanList = new ArrayList<>();
        // setHasFixedSize tells RecyclerView that changes to the items do not change the
        // RecyclerView's own size.
        mMsgRecyclerView.setHasFixedSize(true);
        mMsgRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        myOnMessageAdapter = new MyOnMessageAdapter(context, msgListDataBeanList);
        mMsgRecyclerView.setAdapter(myOnMessageAdapter);
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("消息");
        // The stored login id is parsed as an int, so a non-numeric value throws
        // NumberFormatException here. current is fixed at 1.
        mPresenter.GetMessageListData(Integer.parseInt(StartApp.getLoginUserId()),1);
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
        }
    }

    @Override
    public void GetMsgSuccess(GetMsgListResponse response) {
        // An empty or missing data list leaves the screen unchanged. A non-empty one is appended,
        // so each later response adds rows instead of replacing them.
        if (response.getData() != null && response.getData().getData() != null
                && response.getData().getData().size() > 0) {
            msgListDataBeanList.addAll(response.getData().getData());
            myOnMessageAdapter.notifyDataSetChanged();
        }
    }
}
