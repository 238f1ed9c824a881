/*
 * Runs a settings screen. onSetEntry fills in the title, the current cache size and the app
 * version. A single click handler switches on the view id to open the profile, account security,
 * about and privacy pages, to log out, to clear caches or to check for an update. Cache clearing
 * runs in stages: Glide's memory cache on the main thread, the app and Glide disk caches on a pool
 * thread, and then a size-label refresh back on the main thread.
 */
package com.valnerix.clgshops.ui.setting;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.AndroidBug5497Workaround;
import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.ui.about.MyAboutActivity;
import com.valnerix.clgshops.ui.setting.info.InformationActivity;
import com.valnerix.clgshops.ui.setting.usersetting.AccountSecurityActivity;
import com.valnerix.clgshops.ui.web.MyWebActivity;
import com.valnerix.clgshops.update.CustomUpdateParser;
import com.valnerix.clgshops.util.CacheDataManager;
import com.valnerix.clgshops.util.DestroyActivityUtil;
import com.valnerix.clgshops.util.ThreadPoolManager;
import com.xuexiang.xupdate.XUpdate;

import java.util.HashMap;
import java.util.Map;

@SuppressLint({"NonConstantResourceId", "SetTextI18n"})
public class SettingActivity extends MVPBaseActivity {


    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.text_clear_num)
    AppCompatTextView mTextClearNumView;
    @BindView(R.id.version_text)
    AppCompatTextView mVersionTextView;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("设置");
        // CacheDataManager returns the size as display text; clear_text reads it again after
        // clearing.
        mTextClearNumView.setText(CacheDataManager.getTotalCacheSize(this));
        mVersionTextView.setText("当前版本"+ Config.getVersionName(context));
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.setting_activity;
    }

    @OnClick({R.id.btn_back, R.id.Personal_information, R.id.Account_security, R.id.tv_submit, R.id.clear_text, R.id.sb_setting_about, R.id.version_layout, R.id.personal_yx_linear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.Personal_information:
                // Forwards the serializable extra this screen was started with, under the same
                // key. If it is absent, the forwarded extra is null.
                startActivity(new Intent(context, InformationActivity.class).putExtra("m_User_Info",getIntent().getSerializableExtra("m_User_Info")));
                break;
            case R.id.Account_security:
                // Registers this activity under the key "SettingActivity" before leaving, so
                // DestroyActivityUtil can find it by that key later.
                DestroyActivityUtil.addDestoryActivityToMap(this, "SettingActivity");
                startActivity(AccountSecurityActivity.class);
                break;
            case R.id.tv_submit:
                StartApp.getApplication().logout(context);
                // After logout, the activity registered as "MainActivity" is destroyed through the
                // same registry.
                DestroyActivityUtil.destoryActivity("MainActivity");
                break;
            case R.id.clear_text:

                // Glide requires clearMemory on the main thread and clearDiskCache off it, which
                // is why the two calls run on different threads.
                Glide.get(context).clearMemory();
                ThreadPoolManager.getInstance().execute(() -> {
                    CacheDataManager.clearAllCache(context);
                    Glide.get(context).clearDiskCache();

                    new Thread(){
                        @Override
                        public void run() {
                            // Views may only be touched on the main thread, so the label update
                            // and the message are posted back to it once the disk work has ended.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    mTextClearNumView.setText(CacheDataManager.getTotalCacheSize(context));
                                    showErrMsg("清除成功");
                                }
                            });
                        }
                    }.start();

                });
                break;
            case R.id.sb_setting_about:
                startActivity(new Intent(context, MyAboutActivity.class));
                break;
            case R.id.version_layout:
                Map<String, Object> params = new HashMap<>();
                // upgradeType is sent as 1 with the query. CustomUpdateParser reads the server
                // reply for XUpdate, and any dialog uses the primary colour.
                params.put("upgradeType",1);
                XUpdate.newBuild(context)
                        .updateUrl(Config.JAVA_URL + "/app/version/query")
                        .params(params)
                        .themeColor(getResources().getColor(R.color.colorPrimary))
                        .updateParser(new CustomUpdateParser())
                        .update();
                break;
            case R.id.personal_yx_linear:
                // Opens the in-app web page, passing a fixed title and URL as the extras "title"
                // and "url".
                Intent intent = new Intent(context, MyWebActivity.class);
                intent.putExtra("title","示例商城隐私协议");
                intent.putExtra("url","https://www.shop.example/file/platform/%E9%9A%90%E7%A7%81%E5%8D%8F%E8%AE%AEaaa.html");
                startActivity(intent);
                break;
        }
    }
}
