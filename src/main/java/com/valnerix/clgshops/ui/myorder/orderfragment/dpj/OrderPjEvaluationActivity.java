/*
 * Shows the order evaluation screen: it sets its title on entry and closes itself when the back
 * button is tapped. Its views come from the layout returned by onSetContentViewId.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dpj;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;

/**
 * 订单评价
 */
public class OrderPjEvaluationActivity extends MVPBaseActivity {
    @BindView(R.id.fl_top)
    FrameLayout mViewTopMenu;
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_order_pj_evaluation;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

    }

    /**
     * 数据处理
     */
    @Override
    protected void onSetEntry() {
        mTitleView.setText("评价");
    }

    @OnClick({R.id.btn_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        // The id check means only btn_back closes the screen.
        if (id == R.id.btn_back) {
            finishActivity();
        }
    }
}
