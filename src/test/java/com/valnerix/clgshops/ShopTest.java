/*
 * A test base that runs app screens under Robolectric against a local fake shop server, with
 * helpers to log in, tap, find views and dialogs, swap in a per-test HTTP server and simulate a
 * pull-up gesture. OkHttp answers arrive on a real thread, so every helper that expects a reply
 * goes through waitFor, which idles the main looper until a condition holds or 30 seconds pass.
 * After each test, answersRun waits for all outstanding requests so that no reply leaks into the
 * next test.
 */
package com.valnerix.clgshops;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.baselib.utils.okhttp.config.OkHttpLib;
import com.valnerix.baselib.utils.okhttp.okhttp.OKHttpUtilImpl;
import com.valnerix.clgshops.ui.login.LoginActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import shopserver.ShopServer;

/**
 * Base of the app's tests: one replacement shop server (stubs/server) on a free loopback port for the whole sandbox,
 * with Config.JAVA_URL's setting pointed at it before the Application is created.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    /**
     * Static, so every test class in the sandbox shares one server; it is started only while the
     * field is still null.
     */
    protected static ShopServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            // Port 0 lets the system pick a free port, and url() then reports the real address
            // that the app's base URL setting reads.
            server = ShopServer.start("127.0.0.1", 0);
            System.setProperty("clgshops.url", server.url());
        }
    }

    /** Logs in through LoginActivity's password mode, as a user does after accepting the agreements. */
    protected static LoginActivity logIn(String phone, String password) {
        // Stores IS_READ as true, the state after the agreements have been accepted, before the
        // login screen is built.
        PreferencesUtils.putBoolean(StartApp.getApplication(), "IS_READ", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches LoginActivity to its password mode before the fields are filled.
        click(login.findViewById(R.id.zhPasswordView));
        ((EditText) login.findViewById(R.id.et_login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.check_box_lable)).setChecked(true);
        click(login.findViewById(R.id.tv_submit));
        // Done only when the app reports a login and the login screen has finished itself.
        waitFor(() -> StartApp.getApplication().isLogin() && login.isFinishing());
        return login;
    }

    /** Logs in as a new user of its own, so that a test starts from an empty cart, order list and address book. */
    protected static String logInNewUser() {
        // Each call takes the next number (13900000001 for the first), so no two tests share an
        // account; the account is added on the server before the login.
        String phone = String.valueOf(13900000000L + (++users));
        server.addUser(phone, "123456");
        logIn(phone, "123456");
        return phone;
    }

    private static int users;

    /** A tap; ButterKnife's listeners take the next tap only after the main looper has run. */
    protected static void click(View view) {
        view.performClick();
        // Idling runs whatever the tap posted to the main looper, so a following tap is not
        // dropped.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view under root showing this text. */
    protected static View withText(View root, String text) {
        // Searches depth-first in child order and compares the whole text exactly; returns null
        // when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The newest dialog on screen other than a request's loading spinner, which may come and go above it. */
    protected static Dialog dialogOnScreen() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from newest to oldest and skips any dialog whose content starts with a
        // ProgressBar, which is the spinner; returns null when no other dialog is showing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            ViewGroup content = dialog.findViewById(android.R.id.content);
            if (dialog.isShowing() && !(content.getChildAt(0) instanceof ProgressBar)) {
                return dialog;
            }
        }
        return null;
    }

    /** A test's steps, which may throw what the test throws. */
    protected interface Steps {
        void run() throws Exception;
    }

    /**
     * Runs the steps against a shop server of the test's own, which answers each path with the JSON that answer gives it,
     * then points the app back at the replacement shop server.
     */
    protected static void withOwnServer(Function<String, String> answer, Steps steps) throws Exception {
        // Port 0 picks a free port, and a backlog of 0 uses the system default.
        HttpServer own = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        own.createContext("/", ex -> {
            // Every path, whatever the method, gets status 200 with answer's text encoded as
            // UTF-8.
            byte[] body = answer.apply(ex.getRequestURI().getPath()).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        own.start();
        // The current base domain is kept so the finally block can restore it, even when the steps
        // fail.
        String shop = OkHttpLib.getJavaBaseDomain();
        try {
            OkHttpLib.init(OkHttpLib.mOs, OkHttpLib.mTag, OkHttpLib.mVcode, null, "http://127.0.0.1:" + own.getAddress().getPort());
            steps.run();
            // Waiting here lets every request sent during the steps be answered by this server
            // before it stops.
            waitForRequests();
        } finally {
            OkHttpLib.init(OkHttpLib.mOs, OkHttpLib.mTag, OkHttpLib.mVcode, null, shop);
            // stop(0) closes the server at once, without waiting for exchanges to finish.
            own.stop(0);
        }
    }

    /** A finger drags the refresh layout up 400 px from y, as a user pulls to load the next page. */
    protected static void pullUp(View refresh, float y) {
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y, then moves to y-30, y-200 and y-400 at 20 ms intervals, and
        // lifts at y-400 100 ms after the down; x stays at 100 throughout.
        float[] ys = {y, y - 30, y - 200, y - 400};
        for (int k = 0; k < ys.length; k++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 20, k == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, 100, ys[k], 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, y - 400, 0));
    }

    /** Each test ends with the answers to its requests run, so that no late answer reaches the next test. */
    @After
    public void answersRun() {
        waitForRequests();
    }

    /** Waits until every request the app has sent is answered. */
    protected static void waitForRequests() {
        Dispatcher requests;
        try {
            // The client is held in a private static field, so it is read by reflection, and
            // get(null) needs no instance; a missing field fails the test with an AssertionError.
            Field client = OKHttpUtilImpl.class.getDeclaredField("mOkHttpClient");
            client.setAccessible(true);
            requests = ((OkHttpClient) client.get(null)).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // Both running and queued calls count, so one call in flight and one waiting give 2.
        waitFor(() -> requests.runningCallsCount() + requests.queuedCallsCount() == 0);
    }

    /** Waits until the screen's loading spinner is gone: the request it showed for has answered. */
    protected static void waitForAnswer(FragmentActivity screen) {
        // Returns at once if no LoadingDialog fragment is present.
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("LoadingDialog") == null);
    }

    /** Runs the main looper until the condition holds: OkHttp answers arrive on a real thread. */
    protected static void waitFor(BooleanSupplier done) {
        // Gives up after 30 seconds and puts the latest toast in the failure message to show what
        // the screen last reported.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
            // Each round runs the main looper so posted callbacks execute, then sleeps 10 ms to
            // let OkHttp's threads progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A final idle runs whatever the step that met the condition posted.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
