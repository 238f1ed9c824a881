/*
 * Checks switching between the buyer and merchant identities and where the launcher goes
 * afterwards. The main test first has a new buyer place two orders, one marked paid, and then logs
 * in as merchant 13800000002. It switches from MainActivity's 我的 to MerchantsActivity, compares
 * each counter on tab "0" with the server's dashboard answer, and switches back from tab "3".
 * USER_STATUS in preferences holds the chosen mode (2 for merchant, 1 for user), and launch() is
 * checked after each switch. The second test taps the switch before the user info has arrived and
 * expects no popup.
 */
package com.valnerix.clgshops.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.merchant.MerchantsActivity;
import com.valnerix.clgshops.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * 切换身份: the merchant switches to MerchantsActivity, whose 商家 tab shows the server's counts of its
 * shop's orders, and back from its 我的; the launcher opens the mode chosen last.
 */
public class IdentityTest extends PersonalBase {

    @Test
    public void theMerchantSwitchesToItsDashboardAndBackAndTheLauncherFollows() throws Exception {
        String buyer = logInNewUser();
        // One paid and one unpaid order give the shop at least one order waiting for payment and
        // one waiting for delivery, which the dashboard check below needs.
        server.markPaid(placeOrder(buyer));
        placeOrder(buyer);
        logIn("13800000002", "123456");
        StartApp app = StartApp.getApplication();
        // AppVersionCode is written before launch() is used; Integer.parseInt fails the test if
        // the version code is not a plain number.
        PreferencesUtils.putInt(app, "AppVersionCode", Integer.parseInt(Config.getVersionCode(app)));

        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.To_switch_identities));
        View dialog = popup();
        assertEquals("立即切换到商户身份？", text(dialog, R.id.sh_text_view));
        // dismes_text_view confirms the popup; afterwards USER_STATUS is 2 and MainActivity
        // finishes in favour of MerchantsActivity.
        click(dialog.findViewById(R.id.dismes_text_view));
        assertEquals(2, PreferencesUtils.getInt(app, "USER_STATUS", -1));
        assertTrue(main.get().isFinishing());
        MerchantsActivity merchant = next(main.get());

        // Tag "0" is the first tab, shown when MerchantsActivity opens.
        View home = merchant.getSupportFragmentManager().findFragmentByTag("0").getView();
        JSONObject counts = (JSONObject) get("/app/dashboard/shop/query?shopId=1");
        // Only lower bounds are asserted, so the check holds whatever other orders the shop
        // already has.
        assertTrue(counts.getIntValue("waitPay") >= 1 && counts.getIntValue("waitDeliver") >= 1);
        // Only the first counter is awaited; the rest come from the same answer and are compared
        // directly.
        waitFor(() -> text(home, R.id.dfk_text).equals(counts.getString("waitPay")));
        assertEquals(counts.getString("waitDeliver"), text(home, R.id.dfh_text));
        assertEquals(counts.getString("waitReceive"), text(home, R.id.yfh_text));
        assertEquals(counts.getString("waitAppraise"), text(home, R.id.dpj_text));
        assertEquals(counts.getString("waitService"), text(home, R.id.sh_text));
        assertEquals(counts.getString("todayOrder"), text(home, R.id.todayOrder));
        assertEquals(counts.getString("todayVisitor"), text(home, R.id.todayVisitor));
        assertEquals(counts.getString("yesterdayOrder"), text(home, R.id.yesterdayOrder));
        assertEquals("1", StartApp.getShopId());
        // The launcher's splash now leads to the merchant screen.
        assertEquals(MerchantsActivity.class.getName(), launch());

        ((MyFragmentTabHost) merchant.findViewById(R.id.tab_layout)).setCurrentTabByTag("3");
        // Idling the main looper lets the tab change commit, so tab "3"'s fragment has a view
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View my = merchant.getSupportFragmentManager().findFragmentByTag("3").getView();
        click(my.findViewById(R.id.To_switch_identities));
        assertEquals("立即切换到用户身份？", text(popup(), R.id.sh_text_view));
        click(popup().findViewById(R.id.dismes_text_view));
        // Switching back sets USER_STATUS to 1, finishes MerchantsActivity and opens MainActivity,
        // which the launcher then follows.
        assertEquals(1, PreferencesUtils.getInt(app, "USER_STATUS", -1));
        assertTrue(merchant.isFinishing());
        assertEquals(MainActivity.class.getName(), nextName(merchant));
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void aSwitchTappedBeforeTheUserInfoHasArrivedDoesNothing() {
        logIn("13800000002", "123456");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((MyFragmentTabHost) main.get().findViewById(R.id.tab_layout)).setCurrentTabByTag("2");
        // the 我的 tab is shown and asks for the user info, whose answer the main looper has not run yet
        main.get().getSupportFragmentManager().executePendingTransactions();
        // The tap comes while the user-info answer is still queued, so no popup is opened and
        // MainActivity keeps running.
        click(mine(main.get()).findViewById(R.id.To_switch_identities));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertFalse(main.get().isFinishing());
    }

    /** The screen the launcher's splash opens after its 4 s. */
    private static String launch() {
        // The intent is limited to the app's own package and resolved through the package manager,
        // so the launcher activity is found from the manifest.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Activity splash = open(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        // Moving the main looper 4 s ahead lets the splash's delayed start fire before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        return nextName(splash);
    }
}
