/*
 * Signs up a fresh user, seeds follows and favorites through the shop server's API, then goes from
 * 我的 into the followed-shops and favorites screens. Each test waits for the list to hold the
 * seeded rows and taps a row, then checks the started screen's class and extras. It then taps a
 * row's remove control and waits for the list to shrink. The server is seeded before openMine, so
 * each screen's first load already sees the data.
 */
package com.valnerix.clgshops.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.attention.AttentionActivity;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.monitoring.FavoriteActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的关注 and 收藏夹: listed from the server, a row opens the shop / the goods, one removed.
 */
public class MarksTest extends PersonalBase {

    @Test
    public void followedShopsOpenAShopAndUnfollow() throws Exception {
        logInNewUser();
        // Two follows make two rows. The asserts below show row 1 is shop 1 and row 0 is 优品工坊, so
        // the rows do not appear in the order these calls were made.
        call("/app/shopremark/add", JSON.parseObject("{shopId:1}"));
        call("/app/shopremark/add", JSON.parseObject("{shopId:2}"));
        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.attention_linear_view));
        AttentionActivity follows = next(main.get());
        RecyclerView list = follows.findViewById(R.id.msg_recycler_view);
        waitFor(() -> count(list) == 2);
        assertEquals("优品工坊", text(row(list, 0), R.id.tv_goods_name));

        click(row(list, 1));
        // The intent is read from the activity's shadow and the screen is not built; only its
        // class and ShopId extra are checked.
        Intent shop = shadowOf(follows).getNextStartedActivity();
        assertEquals(DetailsRecommendedActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("ShopId", -1));

        // Removing row 0, which is not shop 1, leaves one follow. The query below checks that the
        // removal reached the server and not only the adapter.
        click(row(list, 0).findViewById(R.id.ljzf_text_view));
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()) && count(list) == 1);
        assertEquals(1, ((JSONObject) get("/app/shopremark/query?current=1&pageSize=20")).getIntValue("total"));
    }

    @Test
    public void favoritesOpenTheGoodsAndRemoveOne() throws Exception {
        logInNewUser();
        // Favorites carry both a product id and a shop id. The GoodsId 2 and ShopId 1 extras
        // checked below are the ids of the second favorite.
        call("/app/productRemark/add", JSON.parseObject("{productId:1,shopId:1}"));
        call("/app/productRemark/add", JSON.parseObject("{productId:2,shopId:1}"));
        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.sc_text_view));
        FavoriteActivity favorites = next(main.get());
        RecyclerView list = favorites.findViewById(R.id.msg_recycler_view);
        waitFor(() -> count(list) == 2);

        // pulling up past the last row asks for page 2, which is past the end: both rows stay
        SmartRefreshLayout refresh = favorites.findViewById(R.id.smart_refresh);
        // The negative translation checked next shows the gesture really moved the content up, so
        // a load was asked for before waiting for the reply.
        pullUp(refresh, 500);
        assertTrue(refresh.getChildAt(0).getTranslationY() < 0);
        waitForAnswer(favorites);
        assertEquals(2, count(list));
        // group_check_fail is the empty view the coupons test expects on an empty list. It must
        // stay hidden here, so an empty page 2 must not blank the rows already shown.
        assertNotEquals(View.VISIBLE, favorites.findViewById(R.id.group_check_fail).getVisibility());
        View cap = row(list, 0);
        assertEquals("刺绣棒球帽", text(cap, R.id.tv_goods_name));
        assertEquals("39.00", text(cap, R.id.tv_goods_price));

        click(cap);
        // This start is read from the application's shadow, not from the activity's as for the
        // shop row above.
        Intent goods = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(2, goods.getIntExtra("GoodsId", -1));
        assertEquals(1, goods.getIntExtra("ShopId", -1));

        // Removing row 0 (product 2, the cap) leaves the T-shirt, so row 0 now shows 定制纯棉T恤.
        click(row(list, 0).findViewById(R.id.ljzf_text_view));
        waitFor(() -> count(list) == 1);
        assertEquals("定制纯棉T恤", text(row(list, 0), R.id.tv_goods_name));
    }
}
