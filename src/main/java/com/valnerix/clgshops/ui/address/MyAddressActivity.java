/*
 * Shows the user's addresses and lets the user add, edit, delete or pick one. The presenter
 * request runs on every onResume and again after each delete, and the contract callbacks
 * GetUserAddressSuccess and GetDelAddressSuccess receive the results. The adapter reports item
 * taps through the edit, delete and choose callbacks. Returning from AddAddressActivity triggers
 * onResume, so changes show up.
 */
package com.valnerix.clgshops.ui.address;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.common.MyAlertDialog;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetAddressBeanResponse;
import com.valnerix.clgshops.network.response.GetAddressDataBeanResponse;
import com.valnerix.clgshops.ui.address.addd.AddAddressActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivity extends MVPBaseActivity<MyAddressContract.View, MyAddressPresenter> implements MyAddressContract.View, MyAddressAdapter.sOnItemClickListener {

    private int startType; // 界面跳转标志，为1时点击地址不返回选择结果
    private MyAlertDialog deleteDialog;
    private MyAddressAdapter myAddressAdapter;
    private List<GetAddressDataBeanResponse.DataDTO> getAddressDataBeanResponseData;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_on_message;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        // A missing START extra gives -1, which, like any value other than 1, makes a tapped
        // address come back as the result.
        startType = getIntent().getIntExtra("START", -1);

        // The adapter is given this list object; later loads clear and refill it rather than
        // replacing it, then notify the adapter.
        getAddressDataBeanResponseData = new ArrayList<>();
        mMsgRecyclerView.setHasFixedSize(true);
        mMsgRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        myAddressAdapter = new MyAddressAdapter(context, getAddressDataBeanResponseData);
        myAddressAdapter.setsOnItemClickListener(this);
        mMsgRecyclerView.setAdapter(myAddressAdapter);

        // Pull to refresh and load more are off, so onResume and a finished delete are the only
        // ways the list reloads.
        mProcessedSmartRefresh.setEnableRefresh(false);
        mProcessedSmartRefresh.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        mPresenter.GetAddressGetByUserId();
    }

    @Override
    protected void onSetEntry() {
        tvTitleText.setText("地址管理");
        mRightTitleTextView.setVisibility(View.VISIBLE);
        mRightTitleTextView.setText("添加");
    }

    @OnClick({R.id.btn_back, R.id.right_title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title_text:
                if (context != null) {
                    // fragment 1 marks adding, while onEditItemClick sends 2 together with the
                    // item under AddressBean.
                    startActivity(new Intent(context, AddAddressActivity.class).putExtra("fragment", 1));
                }
                break;

            case R.id.btn_back:
                finishActivity();
                break;
        }
    }

    @BindView(R.id.titleView)
    AppCompatTextView tvTitleText;
    @BindView(R.id.right_title_text)
    AppCompatTextView mRightTitleTextView;
    @BindView(R.id.msg_recycler_view)
    RecyclerView mMsgRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mProcessedSmartRefresh;
    @BindView(R.id.group_check_fail)
    LinearLayout mGroupCheckFail;

    @Override
    public void GetUserAddressSuccess(GetAddressBeanResponse getAddressBeanResponse) {
        getAddressDataBeanResponseData.clear();
        // A null or empty data list leaves the list cleared and shows mGroupCheckFail. For
        // example, 3 addresses fill three rows and hide it, while 0 shows it over an empty list.
        if (getAddressBeanResponse.getData() != null && getAddressBeanResponse.getData().size() > 0) {
            getAddressDataBeanResponseData.addAll(getAddressBeanResponse.getData());
            mGroupCheckFail.setVisibility(View.GONE);
        } else {
            mGroupCheckFail.setVisibility(View.VISIBLE);
        }
        myAddressAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetDelAddressSuccess() {
        // After the success message the whole list is fetched again rather than the row being
        // removed locally.
        showErrMsg("删除成功");
        mPresenter.GetAddressGetByUserId();
    }


    @Override
    public void onEditItemClick(GetAddressDataBeanResponse.DataDTO data) {
        startActivity(new Intent(context, AddAddressActivity.class).putExtra("AddressBean", data).putExtra("fragment", 2));
    }

    @Override
    public void onDelItemClick(final int receiverId) {
        // The dialog is kept in a field so both button listeners can dismiss it, and each delete
        // tap builds a new one. The button labelled cancel is the positive one and only closes the
        // dialog.
        deleteDialog = new MyAlertDialog(context).builder();
        deleteDialog.setTitle("删除提醒", R.color.cl_333333)
                .setMessage("确定要删除该地址吗？", R.color.color_button_start)
                .setCancelable(true)
                .setPositiveButton("取消", R.color.cl_747474, new MyAlertDialog.PositiveListner() {
                    @Override
                    public void onPositiveClick() {
                        deleteDialog.dismiss();
                    }
                }).setNegativeButton("删除", R.color.cl_747474, new MyAlertDialog.NegativeListner() {
            @Override
            public void onNegativeClick() {
                // The receiver id captured when the dialog opened goes to the presenter.
                // GetDelAddressSuccess then reloads the whole list.
                mPresenter.GetDelAddress(receiverId);
                deleteDialog.dismiss();
            }
        }).show();
    }

    @Override
    public void ChooseItemAddress(GetAddressDataBeanResponse.DataDTO data) {
        if (startType == 1) {
            return;
        }

        // The result key is addressBean with a lower-case a, unlike the AddressBean extra used for
        // editing, so the caller must read this one.
        Intent intent = new Intent();
        intent.putExtra("addressBean", data);
        setResult(RESULT_OK, intent);
        finish();
    }

}
