/*
 * Drives three home-page entry points into their area screens and checks which products or shops
 * each lists and where a tap leads. Each test builds the home tab with home(), clicks a slot, and
 * turns the intent the home activity recorded into a running screen with open(next(...)); every
 * next call takes the oldest started intent, so checks follow click order. Product lists live in
 * fragments found by their argument ids ("tab_id", "fragment_id") rather than by position, and
 * rows are read through names and row. Started screens are checked by their "GoodsId" and "ShopId"
 * extras.
 */
package com.valnerix.clgshops.browse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.claim.BoutiqueryActivity;
import com.valnerix.clgshops.ui.claim.bout.BoutiqueFragment;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.goodsdingzhi.KingKongAreaActivity;
import com.valnerix.clgshops.ui.goodsdingzhi.fragment.CustomFragment;
import com.valnerix.clgshops.ui.main.home.HomeFragment;
import com.valnerix.clgshops.ui.shangpu.CorresPondShopsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The boutique area, 定制 / 批发 / 好物 and the shop list, each opened from the home page. */
public class AreasTest extends BrowseBase {

    /**
     * Collects the name text of every row in adapter order. Asking for row count - 1 first makes
     * row wait until the adapter holds at least count items; for example, count 3 waits for
     * position 2, which means three items. The loop then reads every item the adapter has, so
     * extra items show up as a failed list comparison instead of being dropped.
     */
    private static List<String> names(RecyclerView list, int count, int nameId) {
        row(list, count - 1);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    @Test
    public void boutiqueSlotOpensItsTabWithItsProducts() throws Exception {
        HomeFragment home = home();
        // The slot is clicked only after its right-hand title shows the server's config, so the
        // area opens with data behind it.
        waitFor(() -> "工厂直供".contentEquals(((TextView) home.getView().findViewById(R.id.cfg_title_right)).getText()));
        click(home.getView().findViewById(R.id.line_2_layout));
        // next checks that the started screen is BoutiqueryActivity, and open builds it from that
        // same intent, so the slot's extras reach the area.
        BoutiqueryActivity area = open(next(home.getActivity(), BoutiqueryActivity.class));

        TabLayout tabs = area.findViewById(R.id.tl_home_tab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("工厂直供", tabs.getTabAt(1).getText().toString());
        // The slot opens the area on its second tab, index 1, the same tab whose title was just
        // checked.
        assertEquals(1, ((ViewPager) area.findViewById(R.id.vp_home_pager)).getCurrentItem());
        BoutiqueFragment shown = null;
        for (Fragment f : area.getSupportFragmentManager().getFragments()) {
            // The fragment for the shown tab is picked by its "tab_id" argument 2, not by its
            // index; if no fragment matches, shown stays null and the view lookup below throws.
            if (f instanceof BoutiqueFragment && f.getArguments().getInt("tab_id") == 2) shown = (BoutiqueFragment) f;
        }
        RecyclerView grid = shown.getView().findViewById(R.id.msg_recycler_view);
        assertEquals(List.of("快充充电器 20W", "陶瓷马克杯", "明前龙井 250g"), names(grid, 3, R.id.text_name_view));

        // The first product opens its details with both ids, and the crop_item_out_num_text view
        // of the second row opens DetailsRecommendedActivity for shop 2.
        row(grid, 0).performClick();
        Intent details = next(area, GoodsDetailsActivity.class);
        assertEquals(4, details.getIntExtra("GoodsId", -1));
        assertEquals(3, details.getIntExtra("ShopId", -1));
        row(grid, 1).findViewById(R.id.crop_item_out_num_text).performClick();
        assertEquals(2, next(area, DetailsRecommendedActivity.class).getIntExtra("ShopId", -1));
    }

    @Test
    public void kingKongAreasListTheirCategoryProducts() throws Exception {
        HomeFragment home = home();
        // buttons, titles and clothes are parallel: index i of each describes one area, in the
        // order 定制, 批发, 好物.
        int[] buttons = {R.id.home_monitor_layout, R.id.home_top_pf_layout, R.id.home_top_hw_layout};
        String[] titles = {"定制", "批发", "好物"};
        List<List<String>> clothes = List.of(List.of("定制纯棉T恤", "刺绣棒球帽"), List.of("刺绣棒球帽"),
                List.of("定制纯棉T恤", "刺绣棒球帽", "运动速干T恤"));
        for (int i = 0; i < 3; i++) {
            click(home.getView().findViewById(buttons[i]));
            KingKongAreaActivity area = open(next(home.getActivity(), KingKongAreaActivity.class));
            assertEquals(titles[i], ((TextView) area.findViewById(R.id.title_name_text)).getText().toString());
            TabLayout tabs = area.findViewById(R.id.tl_home_tab);
            // The tabs fill in asynchronously, so the test waits for all four before reading the
            // first one.
            waitFor(() -> tabs.getTabCount() == 4);
            assertEquals("服饰", tabs.getTabAt(0).getText().toString());
            CustomFragment first = null;
            for (Fragment f : area.getSupportFragmentManager().getFragments()) {
                // The first tab's fragment is the one whose "fragment_id" argument is 1.
                if (f instanceof CustomFragment && f.getArguments().getInt("fragment_id") == 1) first = (CustomFragment) f;
            }
            RecyclerView grid = first.getView().findViewById(R.id.recyclerView_view_layout);
            // The area title is the failure message, so a mismatch names the area whose 服饰 list
            // differs.
            assertEquals(titles[i], clothes.get(i), names(grid, clothes.get(i).size(), R.id.text_name_view));
            // Only the 批发 area, i == 1, is tapped: its single product opens as goods 2 under shop
            // 3.
            if (i == 1) {
                row(grid, 0).performClick();
                Intent details = next(area, GoodsDetailsActivity.class);
                assertEquals(2, details.getIntExtra("GoodsId", -1));
                assertEquals(3, details.getIntExtra("ShopId", -1));
            }
        }
    }

    @Test
    public void shopListOpensShopAndItsProducts() throws Exception {
        HomeFragment home = home();
        click(home.getView().findViewById(R.id.home_top_shop_layout));
        Activity shops = open(next(home.getActivity(), CorresPondShopsActivity.class));
        RecyclerView list = shops.findViewById(R.id.recyclerView_view_layout);
        // Shop names are read from text_title_view_1 of each row, and there must be exactly three.
        assertEquals(List.of("臻选旗舰店", "优品工坊", "乐购批发代理"), names(list, 3, R.id.text_title_view_1));

        // The second row is kept because both its open button and its nested goods list are used.
        View second = row(list, 1);
        second.findViewById(R.id.open_shops_view).performClick();
        assertEquals(2, next(shops, DetailsRecommendedActivity.class).getIntExtra("ShopId", -1));
        // The nested list is reached through row as well, so it is laid out on demand; its first
        // product opens goods 5 with the ShopId 2 of the row it sits in.
        row(second.findViewById(R.id.shops_item_view_recycler), 0).performClick();
        Intent details = next(shops, GoodsDetailsActivity.class);
        assertEquals(2, details.getIntExtra("ShopId", -1));
        assertEquals(5, details.getIntExtra("GoodsId", -1));
    }
}
