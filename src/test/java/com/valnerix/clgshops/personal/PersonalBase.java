/*
 * Shared helpers for the personal-centre tests, built on ShopTest's login, server and waiting
 * helpers. openMine, next and open drive screens through Robolectric, and row, count and text read
 * their views. pictureOnDevice and pickPicture feed the picture picker. call, get and placeOrder
 * set up server state over HTTP as the logged-in user. A typical test logs in, seeds the server,
 * calls openMine and clicks a view, then passes the activity to next to get the started screen
 * built and resumed.
 */
package com.valnerix.clgshops.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ShopTest;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Helpers of the personal-centre tests: 我的 opened from MainActivity's tab, the screens a tap starts,
 * popups, list rows, an image on the device, and server-side setup the user made earlier elsewhere.
 */
abstract class PersonalBase extends ShopTest {
    /**
     * One client serves all tests; call and get each close their Response in try-with-resources so
     * its connection is released.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** A real 1×1 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    /** MainActivity with its 我的 tab shown, once the user info has arrived. */
    static ActivityController<MainActivity> openMine() {
        // setup() runs create, start and resume, so the tab host exists before the tab is
        // switched.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((MyFragmentTabHost) main.get().findViewById(R.id.tab_layout)).setCurrentTabByTag("2");
        // Idling the main looper runs the pending tab switch, so mine() can find the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        // mine() is null until the fragment has a view. The nick name is empty until the user-info
        // reply has filled it, so waiting for a non-empty name waits for the server data.
        waitFor(() -> mine(main.get()) != null && text(mine(main.get()), R.id.nick_name).length() > 0);
        return main;
    }

    /** The 我的 tab's view. */
    static View mine(MainActivity main) {
        // Uses the same tag "2" that openMine selects. Returns null while the fragment is absent
        // or has no view yet.
        Fragment f = main.getSupportFragmentManager().findFragmentByTag("2");
        return f == null ? null : f.getView();
    }

    /** Leaves and re-enters the activity, as coming back from another screen does. */
    static void comeBack(ActivityController<?> controller) {
        // The calls follow the lifecycle of leaving and returning: pause and stop, then restart,
        // start and resume. Idling afterwards lets work posted while resuming run.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        // Searches from the decor view, so ids anywhere in the activity's window are found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The screen the activity asked for last, created and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each tap should be followed by
        // one call. With nothing started it gives null and open fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) open(intent);
    }

    static Activity open(Intent intent) {
        try {
            // The component's class must be an Activity; asSubclass throws ClassCastException
            // otherwise.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The same intent is passed in, so the screen reads the extras the app put there.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test as an assertion instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    static String nextName(Activity from) {
        // Like next, this takes the started intent off the queue, but it does not build the
        // screen.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** The content of the popup window shown last. */
    static View popup() {
        // getLatestPopupWindow is null when no popup was shown, which ends in a
        // NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The row view at this position, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        // Views are not laid out here without a layout pass, so the list is measured and laid out
        // at 1080×1920 to create view holders. Only positions that fit that size get a holder;
        // others give a NullPointerException on the next line.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int count(RecyclerView list) {
        // Counts the adapter's items, not the laid-out rows, so it changes as soon as the
        // adapter's data changes.
        return list.getAdapter().getItemCount();
    }

    /**
     * Depth-first search that returns the first ListView in the tree, or null when there is none.
     */
    static ListView listView(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView found = listView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A small real PNG in the device's Pictures folder, where the picture picker looks. */
    static File pictureOnDevice(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The Base64 text is decoded to raw bytes so the file holds image data rather than
            // text.
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        return file;
    }

    /** Picks the file with this name in the PictureSelector screen the activity opened. */
    static void pickPicture(Activity from, String name) {
        Activity picker = next(from);
        // Takes the first ListView in the picker's window and expects its items to be File
        // objects; any other item type throws ClassCastException.
        ListView list = listView(picker.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((File) list.getAdapter().getItem(i)).getName().equals(name)) {
                // Idling after the item click lets the main-looper work it posts finish before
                // returning.
                shadowOf(list).performItemClick(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no item's file name equals name.
        throw new AssertionError("no picture " + name);
    }

    /** A call to the shop server as the logged-in user, for what the user did earlier on other screens. */
    static Object call(String path, JSONObject body) throws IOException {
        // The token header carries the session StartApp holds after login, so the request acts as
        // that user. The body is sent as JSON text.
        Request request = new Request.Builder().url(server.url() + path).addHeader("token", StartApp.getToken())
                .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toJSONString())).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JSONObject reply = JSON.parseObject(response.body().string());
            // An errorCode other than 200 fails the test with errorMsg as the message. Otherwise
            // data is returned as parsed, a JSONObject or a JSONArray depending on the endpoint.
            assertEquals(reply.getString("errorMsg"), 200, reply.getIntValue("errorCode"));
            return reply.get("data");
        }
    }

    static Object get(String pathAndQuery) throws IOException {
        // Same reply handling as call, but a GET with no body; pathAndQuery carries any query
        // string.
        Request request = new Request.Builder().url(server.url() + pathAndQuery).addHeader("token", StartApp.getToken()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            JSONObject reply = JSON.parseObject(response.body().string());
            assertEquals(reply.getString("errorMsg"), 200, reply.getIntValue("errorCode"));
            return reply.get("data");
        }
    }

    /** An order of one cap from shop 1 placed by the logged-in user; returns its orderSn. */
    static String placeOrder(String phone) throws IOException {
        // An order needs a receiver. A default address is created only when the user has none;
        // later calls reuse the first address.
        JSONArray addresses = (JSONArray) get("/app/address/getByUserId");
        if (addresses.isEmpty()) {
            call("/app/address/create", JSON.parseObject("{receiverConsignee:'张三',receiverPhone:'13912345678',"
                    + "receiverArea:'广东省广州市天河区',receiverAddress:'一路1号',receiverDefault:true}"));
            addresses = (JSONArray) get("/app/address/getByUserId");
        }
        // The order's product, shop, model and quantity are fixed. phone is used only to look the
        // order up afterwards.
        call("/app/order/create", JSON.parseObject("{productId:2,shopId:1,receiverId:" + addresses.getJSONObject(0).getIntValue("receiverId")
                + ",orderDetailList:[{modelId:104,modelQuantity:1}]}"));
        return server.orders(phone).getJSONObject(0).getString("orderSn");
    }
}
