/*
 * Shows a splash screen for four seconds, then routes the user onward. A fetched image replaces
 * the default artwork, but only if it arrives before the timer fires. initShow compares the
 * current version code with the one GuideActivity saved and sets the IsShowGuide flag.
 * SplashRunner later reads that flag, together with the stored user status and login state, to
 * pick the next screen. onSetEntry must call initShow before posting the runner, and onDestroy
 * removes the pending runner.
 */
package com.valnerix.clgshops.ui.splash;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.merchant.MerchantsActivity;
import com.valnerix.clgshops.network.response.GetImagesResponse;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.splash.guide.GuideActivity;

public class SplashActivity extends MVPBaseActivity<SplashContract.View, SplashPresenter> implements SplashContract.View {

    @BindView(R.id.iv)
    RoundedImageView mIvImageView;
    private Handler handler;
    private SplashRunner splashHandler;

    /**
     * Sets IsShowGuide to true unless the stored AppVersionCode equals the current code. For
     * example, stored 12 and current 13 gives true, stored 13 and current 13 gives false, and a
     * stored -1 gives true. parseInt throws if the version string is not numeric.
     */
    public static void initShow(Context context){
        int versionCode = Integer.parseInt(Config.getVersionCode(context));


        int showVersion = PreferencesUtils.getInt(context, "AppVersionCode");
        if (showVersion != -1){
            if (versionCode == showVersion){
                PreferencesUtils.putBoolean(context,"IsShowGuide",false);
            }else {
                PreferencesUtils.putBoolean(context,"IsShowGuide",true);
            }
        }else {
            PreferencesUtils.putBoolean(context,"IsShowGuide",true);
        }
    }
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The request runs independently of the timer, so navigation happens after 4000 ms whether
        // or not the image has loaded.
        mPresenter.GetSplashImage(1);
    }

    @Override
    protected void onSetEntry() {
        // This must run before the runner reads IsShowGuide, or the runner would see the previous
        // launch's flag.
        initShow(context);
        handler = new Handler(Looper.getMainLooper());
        splashHandler = new SplashRunner();
        // The runner is posted to the main looper so that it can start activities and finish this
        // one.
        handler.postDelayed(splashHandler, 4000);
    }

    @Override
    public void GetSplashImageSuccess(GetImagesResponse response) {
        // Only the first entry is used; a null or empty list keeps the layout's own image.
        if (response.getData() != null && response.getData().size() >0 ){
            // The bundled splash image shows while loading and on failure, and the memory cache is
            // bypassed so each launch fetches again.
            Glide.with(getContext()).load(response.getData().get(0).getImageUrl()).skipMemoryCache(true).centerCrop().error(R.mipmap.splash).skipMemoryCache(true).placeholder(R.mipmap.splash).into(mIvImageView);
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        // Removing the pending runner stops it from starting another screen after this one is
        // destroyed, for example when the user leaves early.
        handler.removeCallbacks(splashHandler);
        super.onDestroy();
    }

    /**
     * Runs once when the delay ends and chooses the next screen from preferences.
     */
    class SplashRunner implements Runnable {
        @Override
        public void run() {
            if (PreferencesUtils.getBoolean(context, "IsShowGuide")){
                startActivity(GuideActivity.class);
                finish();
            }else {
                // Status 1 with login opens home, and status 2 with login opens the merchant
                // screen. Any other status, or no login, falls through to home, except status 3
                // while logged in.
                if (PreferencesUtils.getInt(getContext(), "USER_STATUS",-1) == 1 && StartApp.getApplication().isLogin()) {
                    MainActivity.startActivity(context, MainActivity.HOME_FRAGMENT);
                }else if (PreferencesUtils.getInt(getContext(), "USER_STATUS",-1) == 2 && StartApp.getApplication().isLogin()) {
                    startActivity(MerchantsActivity.class);
                }else if (PreferencesUtils.getInt(getContext(), "USER_STATUS",-1) != 3 || !StartApp.getApplication().isLogin()) {
                    MainActivity.startActivity(context, MainActivity.HOME_FRAGMENT);
                }
                // Finishing removes the splash screen from the back stack.
                finish();
            }

        }
    }
}
