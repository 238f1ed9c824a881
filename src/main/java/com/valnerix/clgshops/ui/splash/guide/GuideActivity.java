/*
 * Shows a swipeable guide built from bundled images. The pages are inflated once in setViewData
 * and served by GuidePageAdapter from the pageViews list. Only the last page shows a button. That
 * button saves the current version code and clears IsShowGuide, so SplashActivity.initShow skips
 * the guide until the version changes, and then opens the home screen.
 */
package com.valnerix.clgshops.ui.splash.guide;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.main.MainActivity;

import java.util.ArrayList;

public class GuideActivity extends MVPBaseActivity {

    @BindView(R.id.new_vp)
    ViewPager viewPager;
    private ImageView newIv;
    private ImageView goBtn;
    private ImageView pointIv;
    /**
     * Stays -1 until setViewData sets it to the number of images.
     */
    private int size = -1;
    private int[] imageResId;
    private ArrayList<View> pageViews;
    private ImageView[] imageViews;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        initDatas();
    }

    /**
     * 初始化数据
     */
    protected void initDatas() {
        // The list must exist before setViewData fills it and before the adapter reads it.
        pageViews = new ArrayList<>();
        setViewData();
        viewPager.setAdapter(new GuidePageAdapter());
    }

    private void setViewData(){
        LayoutInflater layoutInflater = getLayoutInflater();
        // The page count follows this array's length, so adding an entry adds a page, and the
        // button moves to whichever page is last.
        imageResId = new int[]{R.mipmap.guide_1_bg,R.mipmap.guide_2_bg,R.mipmap.guide_3_bg};
        size = imageResId.length;
        imageViews = new ImageView[size];
        for (int i = 0; i < size; i++) {
            // Pages are inflated without a parent; the pager attaches them in instantiateItem.
            View pageView = layoutInflater.inflate(R.layout.fragment_guide_item_layout, null);
            // These fields are overwritten on each pass and end up holding the last page's views.
            newIv = pageView.findViewById(R.id.im_pic);
            goBtn = pageView.findViewById(R.id.go_app_btn);
            Glide.with(context).load(imageResId[i]).centerCrop().into(newIv);
            // With three images, only index 2 gets a visible, clickable button.
            if (i == size -1){
                goBtn.setVisibility(View.VISIBLE);
                goBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // These writes are what SplashActivity.initShow reads on the next launch
                        // to skip the guide.
                        PreferencesUtils.putBoolean(context, "IS_READ", false);
                        PreferencesUtils.putBoolean(context,"IsShowGuide",false);
                        PreferencesUtils.putInt(context,"AppVersionCode", Integer.parseInt(Config.getVersionCode(context)));
                        MainActivity.startActivity(context, MainActivity.HOME_FRAGMENT);
                        // Finishing keeps the guide off the back stack.
                        finish();
                    }
                });
            }
            pageViews.add(pageView);
        }
    }

    /**
     * Serves the prebuilt views by position instead of creating pages on demand.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the key, so an identity check matches it.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            // The default reports every page as unchanged, so pages are never rebuilt on a data
            // change.
            return super.getItemPosition(object);
        }

        /**
         * The view stays in pageViews after removal, so it can be added back when the user swipes
         * back.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }

        /**
         * Re-adding the same view relies on destroyItem having detached it first, since a view can
         * have only one parent.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved; the pages are rebuilt in onSetUpView.
            return null;
        }
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_guide;
    }

    /**
     * Nothing is needed here, because all setup happens in onSetUpView.
     */
    @Override
    protected void onSetEntry() {

    }
}
