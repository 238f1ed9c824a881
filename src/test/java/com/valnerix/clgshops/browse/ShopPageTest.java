/*
 * Opens a shop's page from the shop label of the first hot product on the home screen, then checks
 * its goods lists and the follow button. The goods fragment, tagged "0", hosts a tab row and a
 * pager. The pager's SpListFragment children are told apart by their "tab_id" argument, and
 * names() finds one by that id and reads every bound row. Follow needs a logged-in user: without
 * one the tap opens the login screen. After logInNewUser the label toggles between +关注 and 已关注,
 * with a toast each way.
 */
package com.valnerix.clgshops.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.goods.recommend.listdata.SpListFragment;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.home.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** A shop's page and its 商品 / 定制 / 批发 lists, and follow / unfollow. */
public class ShopPageTest extends BrowseBase {

    /** The shop page as the shop label of the first hot product (shop 1) opens it. */
    private static DetailsRecommendedActivity shopPage() throws Exception {
        HomeFragment home = home();
        RecyclerView hot = home.getView().findViewById(R.id.home_hot_list_recycle);
        row(hot, 0).findViewById(R.id.shop_merch_text_view).performClick();
        DetailsRecommendedActivity shop = open(next(home.getActivity(), DetailsRecommendedActivity.class));
        TextView name = shop.findViewById(R.id.text_title_view_1);
        // The shop's details load asynchronously; waiting on the title makes sure the page is
        // filled before it is returned.
        waitFor(() -> "臻选旗舰店".contentEquals(name.getText()));
        return shop;
    }

    private static List<String> names(Fragment goods, int page, int count) {
        SpListFragment list = null;
        // Scans every child fragment; if more than one carries the same tab_id, the last one found
        // wins.
        for (Fragment f : goods.getChildFragmentManager().getFragments()) {
            if (f instanceof SpListFragment && f.getArguments().getInt("tab_id") == page) list = (SpListFragment) f;
        }
        RecyclerView grid = list.getView().findViewById(R.id.msg_recycler_view);
        // The returned names cover every adapter item. So count only decides how far this layout
        // pass must bind rows, not how many names come back.
        row(grid, count - 1);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(grid, i).findViewById(R.id.text_name_view)).getText().toString());
        }
        return names;
    }

    @Test
    public void shopPageListsGoodsCustomAndBatch() throws Exception {
        DetailsRecommendedActivity shop = shopPage();
        assertEquals("+关注", ((TextView) shop.findViewById(R.id.open_shops_view)).getText().toString());
        Fragment goods = shop.getSupportFragmentManager().findFragmentByTag("0");
        TabLayout tabs = goods.getView().findViewById(R.id.tl_home_tab);
        assertEquals("定制", tabs.getTabAt(1).getText().toString());
        // Tab 0 lists all five products of shop 1; tab 1 (定制) lists only two of them.
        assertEquals(List.of("定制纯棉T恤", "刺绣棒球帽", "蓝牙降噪耳机", "快充充电器 20W", "运动速干T恤"), names(goods, 0, 5));
        assertEquals(List.of("定制纯棉T恤", "刺绣棒球帽"), names(goods, 1, 2));
        ((ViewPager) goods.getView().findViewById(R.id.vp_home_pager)).setCurrentItem(2);
        // The pager is moved to page 2 first because a ViewPager by default keeps only the pages
        // next to the current one. The third list's fragment exists only after that move.
        assertEquals(List.of("刺绣棒球帽", "快充充电器 20W"), names(goods, 2, 2));

        // The first child fragment is taken as the 商品 list. Its first row is 定制纯棉T恤, which opens
        // as goods 1 of shop 1.
        SpListFragment first = (SpListFragment) goods.getChildFragmentManager().getFragments().get(0);
        row(first.getView().findViewById(R.id.msg_recycler_view), 0).performClick();
        Intent details = next(shop, GoodsDetailsActivity.class);
        assertEquals(1, details.getIntExtra("GoodsId", -1));
        assertEquals(1, details.getIntExtra("ShopId", -1));
    }

    @Test
    public void followAsksForLoginThenFollowsAndUnfollows() throws Exception {
        DetailsRecommendedActivity shop = shopPage();
        TextView follow = shop.findViewById(R.id.open_shops_view);
        click(follow);
        // No one is logged in yet, so the tap opens LoginActivity instead of following.
        next(shop, LoginActivity.class);

        logInNewUser();
        // A fresh shop page is opened after login so it reads the follow state for the new user.
        shop = shopPage();
        TextView label = shop.findViewById(R.id.open_shops_view);
        assertEquals("+关注", label.getText().toString());
        click(label);
        waitFor(() -> "已关注".contentEquals(label.getText()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // A newly opened page also shows 已关注, so the follow is kept beyond the screen that made
        // it.
        assertEquals("已关注", ((TextView) shopPage().findViewById(R.id.open_shops_view)).getText().toString());

        // A second tap on the same label unfollows.
        click(label);
        waitFor(() -> "+关注".contentEquals(label.getText()));
        assertEquals("取消关注", ShadowToast.getTextOfLatestToast());
    }
}
