/*
 * Opens 设置 from 我的 and tests three of its rows. The cache test writes a file into the app's cache
 * folder before opening the screen so the shown size includes it, then clears the cache and
 * compares the new text with CacheDataManager. The version test has the server report a higher and
 * then an equal version code and checks the dialog and then the toast. The privacy test checks
 * that the web screen loads the url extra.
 */
package com.valnerix.clgshops.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.ui.about.MyAboutActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.setting.SettingActivity;
import com.valnerix.clgshops.ui.web.MyWebActivity;
import com.valnerix.clgshops.util.CacheDataManager;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 设置: clearing the cache, the update check against the server's version from 设置 and 关于我们, the
 * privacy page.
 */
public class SettingTest extends PersonalBase {

    /**
     * Each call builds a new MainActivity and returns the SettingActivity started from it.
     */
    private static SettingActivity openSetting() {
        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.setting_id));
        return next(main.get());
    }

    @Test
    public void clearingTheCacheShowsTheNewSize() throws Exception {
        logInNewUser();
        try (FileOutputStream out = new FileOutputStream(new File(StartApp.getApplication().getCacheDir(), "old.bin"))) {
            // 20 KB of zeros, so the size shown before clearing is at least 20 when shown in KB.
            out.write(new byte[20 * 1024]);
        }
        SettingActivity setting = openSetting();
        String before = text(setting, R.id.text_clear_num);
        // A size in another unit fails endsWith before the number is parsed; the KB suffix is
        // removed before parsing.
        assertTrue(before, before.endsWith("KB") && Double.parseDouble(before.replace("KB", "")) >= 20);

        // Resets toasts so the wait below only sees toasts shown after the click.
        ShadowToast.reset();
        click(setting.findViewById(R.id.clear_text));
        waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        String after = text(setting, R.id.text_clear_num);
        assertNotEquals(before, after);
        // The text must equal what CacheDataManager computes now, which proves the screen
        // refreshed after clearing.
        assertEquals(CacheDataManager.getTotalCacheSize(setting), after);
        assertTrue(after, Double.parseDouble(after.replace("KB", "")) < 20);
    }

    @Test
    public void aNewerServerVersionPromptsAndAnEqualOneSaysNone() {
        logInNewUser();
        // The app's own version code; the server's version is set relative to it.
        int current = Integer.parseInt(Config.getVersionCode(StartApp.getApplication()));
        SettingActivity setting = openSetting();
        assertEquals("当前版本" + Config.getVersionName(setting), text(setting, R.id.version_text));
        try {
            // A code one above the app's makes the server's version newer.
            server.setLatestVersion(current + 1, "9.9.9");
            click(setting.findViewById(R.id.version_layout));
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(prompt.isShowing());
            assertEquals("发现新版本 9.9.9", shadowOf(prompt).getTitle().toString());
        } finally {
            // Restored in finally so the server reports the app's own code again even if a prompt
            // check fails. The About check below depends on the versions being equal.
            server.setLatestVersion(current, Config.getVersionName(setting));
        }

        click(setting.findViewById(R.id.sb_setting_about));
        MyAboutActivity about = next(setting);
        assertEquals(Config.getVersionName(setting), text(about, R.id.about_version_text_view));
        ShadowToast.reset();
        click(about.findViewById(R.id.version_layout));
        // With equal codes the check ends in the 已是最新版本 toast instead of a dialog.
        waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void thePrivacyLinkOpensTheWebPage() {
        logInNewUser();
        SettingActivity setting = openSetting();
        click(setting.findViewById(R.id.personal_yx_linear));
        Intent intent = shadowOf(setting).getNextStartedActivity();
        assertEquals(MyWebActivity.class.getName(), intent.getComponent().getClassName());
        MyWebActivity web = (MyWebActivity) open(intent);
        assertEquals("示例商城隐私协议", text(web, R.id.my_web_title));
        // The web view must have loaded exactly the url extra it was started with.
        assertEquals(intent.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.my_web_view)).getLastLoadedUrl());
        assertTrue(intent.getStringExtra("url").startsWith("https://"));
    }
}
