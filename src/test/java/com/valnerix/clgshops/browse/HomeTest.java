/*
 * Checks the launch screen and the home tab against the data the app loads: the splash image, the
 * slot titles, hot list and recommend tabs, the banner's targets, and pull-to-refresh. Most tests
 * start from home() and follow taps with next, reading list rows through row and images through
 * loadedImage. One test swaps in its own server with withOwnServer to show how the two boutique
 * slots fill. Pull-to-refresh is driven with synthetic touch events, and an adapter observer shows
 * that the hot list reloaded.
 */
package com.valnerix.clgshops.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.home.HomeFragment;
import com.valnerix.clgshops.ui.main.home.tabfragment.TabShopFragment;
import com.valnerix.clgshops.ui.web.MyWebActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;



/** The splash image, the home page and the banner's targets. */
public class HomeTest extends BrowseBase {

    @Test
    public void splashShowsFirstSplashCarouselImage() throws Exception {
        // The launcher activity is resolved from the package's manifest instead of being named, so
        // the test follows whichever activity holds the launcher category.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        Activity splash = open(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // loadedImage waits until Glide finishes, so the url is checked only after the splash has
        // loaded it.
        String image = loadedImage(splash.findViewById(R.id.iv));
        assertTrue(image, image.contains("/img/splash_1.png"));
    }

    @Test
    public void homeShowsBannerSlotsHotListAndRecommendTabs() {
        HomeFragment home = home();
        View page = home.getView();
        // The banner view's first child is its ViewPager; three pages means all banner entries
        // arrived.
        ViewPager banner = (ViewPager) ((ViewGroup) page.findViewById(R.id.home_banner_image)).getChildAt(0);
        waitFor(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 3);
        // The test waits on the bottom slot's title, then reads the other slot texts without
        // waiting.
        waitFor(() -> "匠心好物".contentEquals(((TextView) page.findViewById(R.id.cfg_title_bottom)).getText()));
        assertEquals("新品首发", ((TextView) page.findViewById(R.id.cfg_title)).getText().toString());
        assertEquals("批发价拿货", ((TextView) page.findViewById(R.id.cfg_name_right)).getText().toString());

        RecyclerView hot = page.findViewById(R.id.home_hot_list_recycle);
        // Asking for row 0 waits for the data; only then is the exact count of five checked.
        View first = row(hot, 0);
        assertEquals(5, hot.getAdapter().getItemCount());
        assertEquals("蓝牙降噪耳机", ((TextView) first.findViewById(R.id.shop_name_text_view)).getText().toString());
        assertEquals("￥299.00", ((TextView) first.findViewById(R.id.shop_title_text_view)).getText().toString());

        TabLayout tabs = page.findViewById(R.id.tl_home_tab);
        waitFor(() -> tabs.getTabCount() == 3);
        assertEquals("数码", tabs.getTabAt(1).getText().toString());
        TabShopFragment guess = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // "tab_id" 1 selects the fragment of the second tab, the one titled 数码.
            if (f instanceof TabShopFragment && f.getArguments().getInt("tab_id") == 1) guess = (TabShopFragment) f;
        }
        RecyclerView grid = guess.getView().findViewById(R.id.shop_list_recycler_view);
        // Asking for row 1 waits for at least two cards before the full count of ten is checked.
        View card = row(grid, 1);
        assertEquals(10, grid.getAdapter().getItemCount());

        // a hot product opens its details; product 2 is an agent product: it opens under the agent shop 3
        Activity main = home.getActivity();
        first.performClick();
        // The first hot product opens as goods 3 in shop 1.
        Intent details = next(main, GoodsDetailsActivity.class);
        assertEquals(3, details.getIntExtra("GoodsId", -1));
        assertEquals(1, details.getIntExtra("ShopId", -1));
        card.performClick();
        details = next(main, GoodsDetailsActivity.class);
        assertEquals(2, details.getIntExtra("GoodsId", -1));
        assertEquals(3, details.getIntExtra("ShopId", -1));
        // A card's crop_item_out_num_text opens the page of shop 3, and the hot row's
        // shop_merch_text_view opens the page of shop 1.
        card.findViewById(R.id.crop_item_out_num_text).performClick();
        assertEquals(3, next(main, DetailsRecommendedActivity.class).getIntExtra("ShopId", -1));
        first.findViewById(R.id.shop_merch_text_view).performClick();
        assertEquals(1, next(main, DetailsRecommendedActivity.class).getIntExtra("ShopId", -1));
    }

    @Test
    public void twoBoutiqueConfigsFillTwoSlots() throws Exception {
        // a shop server with two boutique areas, which answers nothing else
        withOwnServer(path -> path.equals("/app/home/boutiquecfg/query")
                ? "{\"errorCode\":200,\"data\":[{\"boutiqueCfgId\":1,\"boutiqueCfgTitle\":\"新品首发\",\"boutiqueCfgCaption\":\"每周上新\"},"
                + "{\"boutiqueCfgId\":2,\"boutiqueCfgTitle\":\"工厂直供\",\"boutiqueCfgCaption\":\"批发价拿货\"}]}"
                : "{\"errorCode\":500,\"errorMsg\":\"暂无数据\"}", () -> {
            View page = home().getView();
            // The second config's title lands in cfg_title_right and the first config's in
            // cfg_title.
            waitFor(() -> "工厂直供".contentEquals(((TextView) page.findViewById(R.id.cfg_title_right)).getText()));
            assertEquals("新品首发", ((TextView) page.findViewById(R.id.cfg_title)).getText().toString());
        });
    }

    @Test
    public void bannerOpensGoodsOrWebPage() {
        HomeFragment home = home();
        ViewPager banner = (ViewPager) ((ViewGroup) home.getView().findViewById(R.id.home_banner_image)).getChildAt(0);
        // At least two pages must be built, because both the first and the second page are tapped.
        waitFor(() -> banner.getAdapter() != null && banner.getChildCount() >= 2);
        String image = loadedImage((ImageView) banner.getChildAt(0));
        assertTrue(image, image.contains("/img/banner_1.png"));

        // The first page opens goods 3 in shop 1, and the second opens MyWebActivity with the page
        // address in its "url" extra.
        banner.getChildAt(0).performClick();
        Intent goods = next(home.getActivity(), GoodsDetailsActivity.class);
        assertEquals(3, goods.getIntExtra("GoodsId", -1));
        assertEquals(1, goods.getIntExtra("ShopId", -1));
        banner.getChildAt(1).performClick();
        Intent web = next(home.getActivity(), MyWebActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("/h5/activity.html"));
    }

    @Test
    public void pullToRefreshReloadsAndBellAsksForLogin() {
        HomeFragment home = home();
        RecyclerView hot = home.getView().findViewById(R.id.home_hot_list_recycle);
        waitFor(() -> hot.getAdapter().getItemCount() == 5);

        SmartRefreshLayout refresh = home.getView().findViewById(R.id.smart_refreshlayout);
        // A one-element array lets the anonymous observer set a flag the lambda below can read.
        boolean[] reloaded = new boolean[1];
        hot.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        long t = SystemClock.uptimeMillis();
        // The touch goes down at y 100, moves to 130, 300 and 500 at 20 ms steps, and lifts at 500
        // after 100 ms: a 400-pixel pull downward.
        float[] ys = {100, 130, 300, 500};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[i], 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 500, 0));
        // pulled and refreshing: the home requests run again, and the hot list shows the server's list once
        assertTrue(refresh.getChildAt(0).getTranslationY() > 0);
        waitFor(() -> reloaded[0]);
        // After the reload the hot list still holds five items, so the reloaded list replaces the
        // old one instead of being appended to it.
        assertEquals(5, hot.getAdapter().getItemCount());

        // The app is not logged in here, so the bell leads to LoginActivity.
        assertFalse(StartApp.getApplication().isLogin());
        click(home.getView().findViewById(R.id.badge_avatar));
        next(home.getActivity(), LoginActivity.class);
    }
}
