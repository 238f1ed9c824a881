/*
 * Shows the about screen with the app's version name. Tapping the version row asks the update
 * endpoint for a newer release through XUpdate, and the back button closes the screen. Click
 * handling and the two text fields are wired through the matching binding class.
 */
package com.valnerix.clgshops.ui.about;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.update.CustomUpdateParser;
import com.xuexiang.xupdate.XUpdate;

import java.util.HashMap;
import java.util.Map;

/**
 * 程序的功能
 *  1、关于我们Activity
 *
 */
public final class MyAboutActivity extends MVPBaseActivity {

    @OnClick({R.id.btn_back,
            R.id.version_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;

            case R.id.version_layout:
                // upgradeType 1 is sent as a request parameter, and CustomUpdateParser turns the
                // endpoint's reply into update information for XUpdate.
                Map<String, Object> maps = new HashMap<>();
                maps.put("upgradeType", 1);
                XUpdate.newBuild(context)
                        .updateUrl(Config.JAVA_URL + "/app/version/query")
                        .params(maps)
                        .themeColor(getResources().getColor(R.color.colorPrimary))
                        .updateParser(new CustomUpdateParser())
                        .update();
                break;
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_my_about;
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("关于我们");

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // 版本号
        mAboutVersionTextView.setText(Config.getVersionName(context) + "");
    }


    /**
     * These fields are filled when the binding is created and set back to null on unbind, so they
     * can only be used in between.
     */
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.about_version_text_view)
    AppCompatTextView mAboutVersionTextView;
}
