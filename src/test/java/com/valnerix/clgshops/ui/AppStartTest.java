/*
 * Walks the app from its launcher activity to the main screen, as a first start does. launcher
 * resolves the launcher activity, and open builds each screen from the intent the previous one
 * started and prints its name. The test advances the splash's clock and goes to the guide's last
 * page, then checks that the home tab loads hot products. Finally it checks that tabs 1 and 2 send
 * a logged-out user to LoginActivity and the host stays on tab 0.
 */
package com.valnerix.clgshops.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ShopTest;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.main.home.HomeFragment;
import com.valnerix.clgshops.ui.splash.guide.GuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start: the manifest's launcher, the splash's 4 s, the guide's last page, then the main screen.
 * README's start command runs this and prints each screen shown.
 */
public class AppStartTest extends ShopTest {

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // Builds the screen through resume with the intent's extras, then prints its simple class
        // name.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("screen: " + type.getSimpleName());
        return activity;
    }

    static Intent launcher() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Searches only this package for an ACTION_MAIN and CATEGORY_LAUNCHER activity. If none is
        // found info is null and the next line throws.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // The resolved class is set on the intent so open can load it by name.
        return main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
    }

    @Test
    public void launcherWalksGuideToHomeTab() throws Exception {
        Activity splash = open(launcher());
        // Advancing the main looper by 4 seconds runs the splash's delayed start of the next
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());

        Activity guide = open(next);
        ViewPager pages = guide.findViewById(R.id.new_vp);
        // Page 2 holds go_app_btn. Idling lets the pager create that page before it is read.
        pages.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // getChildAt(2) expects the pager's child views to be in page order.
        pages.getChildAt(2).findViewById(R.id.go_app_btn).performClick();
        next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = open(next);
        // Tag "0" is the home tab.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(home instanceof HomeFragment);
        RecyclerView hot = home.getView().findViewById(R.id.home_hot_list_recycle);
        waitFor(() -> hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0);
        System.out.println("home tab: " + hot.getAdapter().getItemCount() + " hot products from the shop server");

        MyFragmentTabHost tabs = main.findViewById(R.id.tab_layout);
        for (String tab : new String[]{"1", "2"}) {
            tabs.setCurrentTabByTag(tab);
            // No user is logged in, so choosing tab 1 or 2 starts LoginActivity and the host stays
            // on tab "0".
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            assertEquals("0", tabs.getCurrentTabTag());
        }
        // The home fragment must still be visible after both refused tab switches.
        assertEquals(View.VISIBLE, home.getView().getVisibility());
    }
}
