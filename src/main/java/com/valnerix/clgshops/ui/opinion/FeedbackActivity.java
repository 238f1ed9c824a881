/*
 * Feedback screen: it sets its title when entered and closes when the back button is tapped.
 */
package com.valnerix.clgshops.ui.opinion;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;

public class FeedbackActivity extends MVPBaseActivity {
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.fl_top)
    FrameLayout mViewTopMenu;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

    }

    @Override
    protected void onSetEntry() {
        // The title is set in `onSetEntry`, after the bound views exist.
        mTitleView.setText("意见反馈");
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_feed_back;
    }

    @OnClick(R.id.btn_back)
    public void onViewClicked(View view) {
        // The click handler gets the tapped view, so it checks the id even though `btn_back` is
        // the only bound id.
        if (view.getId() == R.id.btn_back) {
            finishActivity();
        }
    }
}
