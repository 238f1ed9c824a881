/*
 * Checks that 我的 shows what the server holds for the user. Seeded orders, follows and favorites
 * become the counts and order badges, and paid orders become points. A merchant account, logged in
 * with fixed credentials, shows its own name and labels and hides the badges. The points and
 * coupons tests tap into their screens through next and read the lists there.
 */
package com.valnerix.clgshops.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.blank.MyBalanceActivity;
import com.valnerix.clgshops.ui.coupons.CouponsActivity;
import com.valnerix.clgshops.ui.coupons.fragment.CouponsFragment;
import com.valnerix.clgshops.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.stream.Collectors;

/**
 * 我的: the fields and badges from the server's user info, the points and their history, the coupons.
 */
public class PersonalCentreTest extends PersonalBase {

    @Test
    public void mineShowsTheServersUserInfo() throws Exception {
        String phone = logInNewUser();
        // Four orders are placed. Order 0 stays unpaid, 1 is paid, 2 is paid and set to status 3,
        // and 3 is paid and set to status 5. The loop below expects each of the four badges to
        // read 1, one order per badge.
        String[] orders = {placeOrder(phone), placeOrder(phone), placeOrder(phone), placeOrder(phone)};
        server.markPaid(orders[1]);
        server.markPaid(orders[2]);
        server.setOrderStatus(orders[2], 3);
        server.markPaid(orders[3]);
        server.setOrderStatus(orders[3], 5);
        // One follow and two favorites give the 1 and 2 asserted for top_gz_text and top_sc_text.
        call("/app/shopremark/add", JSON.parseObject("{shopId:1}"));
        call("/app/productRemark/add", JSON.parseObject("{productId:2,shopId:1}"));
        call("/app/productRemark/add", JSON.parseObject("{productId:1,shopId:1}"));

        View mine = mine(openMine().get());
        assertEquals(server.user(phone).getString("nickname"), text(mine, R.id.nick_name));
        // 117 is three times the 39 that one paid order gives in pointsShowTheTotalAndTheHistory,
        // and three of the four orders here are paid. The same total appears in both views.
        assertEquals("117", text(mine, R.id.jf_text_view));
        assertEquals("117", text(mine, R.id.top_jf_text));
        // No coupons were seeded, so the coupon count is 0.
        assertEquals("0", text(mine, R.id.top_yhq_text));
        assertEquals("1", text(mine, R.id.top_gz_text));
        assertEquals("2", text(mine, R.id.top_sc_text));
        assertEquals("未认证", text(mine, R.id.user_mobile));
        assertEquals("免费开店", text(mine, R.id.sq_rz_text));
        for (int badge : new int[]{R.id.dfk_right_text, R.id.dfh_right_text, R.id.dsh_right_text, R.id.dpj_right_text}) {
            assertEquals(View.VISIBLE, mine.findViewById(badge).getVisibility());
            assertEquals("1", text(mine, badge));
        }
    }

    @Test
    public void mineOfTheMerchantShowsItsNameAndNoBadges() {
        logIn("13800000002", "123456");
        View mine = mine(openMine().get());
        assertEquals("臻选店主", text(mine, R.id.nick_name));
        assertEquals("好物推荐", text(mine, R.id.img_level));
        assertEquals("已认证", text(mine, R.id.user_mobile));
        assertEquals("切换身份", text(mine, R.id.sq_rz_text));
        // Only the first badge is checked for GONE.
        assertEquals(View.GONE, mine.findViewById(R.id.dfk_right_text).getVisibility());
    }

    @Test
    public void pointsShowTheTotalAndTheHistory() throws Exception {
        String phone = logInNewUser();
        // One paid order, whose 39 points appear both as the total and as the single history row.
        server.markPaid(placeOrder(phone));
        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.The_balance_of));
        MyBalanceActivity points = next(main.get());
        assertEquals("39", text(points, R.id.points_text));

        RecyclerView history = points.findViewById(R.id.msg_recycler_view);
        waitFor(() -> count(history) == 1);
        View row = row(history, 0);
        assertEquals("消费赠送", text(row, R.id.pints_text));
        assertEquals("39", text(row, R.id.je_text_view));
    }

    @Test
    public void couponsShowTheEmptyViewOnBothTabs() {
        logInNewUser();
        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.coupons));
        CouponsActivity coupons = next(main.get());
        ViewPager pages = coupons.findViewById(R.id.vp_home_pager);
        assertEquals("未使用", pages.getAdapter().getPageTitle(0));
        assertEquals("已失效", pages.getAdapter().getPageTitle(1));
        for (int tab = 0; tab < 2; tab++) {
            // Selecting the page attaches its fragment, and idling runs that transaction before
            // the fragment is looked up.
            pages.setCurrentItem(tab);
            shadowOf(Looper.getMainLooper()).idle();
            // tab is used as the index among the CouponsFragment instances in the manager's list,
            // so this expects them in page order.
            View page = coupons.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof CouponsFragment).collect(Collectors.toList()).get(tab).getView();
            // A new user has no coupons, so each tab must end on its empty view with fl_top
            // hidden.
            waitFor(() -> page.findViewById(R.id.group_check_fail).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, page.findViewById(R.id.fl_top).getVisibility());
        }
    }
}
