/*
 * Builds screens under Robolectric and finds what the app started or showed, so a test can walk
 * from one screen to the next. A click records an intent on the starting activity, next takes and
 * checks it, and open builds and sets up the activity it names. row waits for adapter data and
 * forces a layout when the wanted row is not bound yet, while popup and loadedImage read state
 * that Robolectric keeps for the application and Glide keeps on the view.
 */
package com.valnerix.clgshops.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.valnerix.clgshops.ShopTest;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.main.home.HomeFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the browsing tests: open a screen from the intent another screen started, reach a list row
 * as laid out on screen, read the popup a screen showed and the image request Glide made for a view.
 */
public abstract class BrowseBase extends ShopTest {

    /** The home tab, as MainActivity shows it when asked for the home page ("toWhere" 100). */
    static HomeFragment home() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("toWhere", 100);
        // setup() takes the activity through create, start and resume to visible, so the home
        // fragment already has a view when it is returned.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The home fragment is looked up by tag "0"; if it is not there, null is returned and
        // callers fail on their first getView.
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    }

    /** Opens the screen an intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component. The cast is unchecked, so a wrong T only
        // surfaces as a ClassCastException at the caller.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, checked to be of the given class. */
    static Intent next(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // taken once, in start order.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * The row at the position as the list lays it out, once the list holds at least that many rows; a list
     * shorter than its rows is laid out taller, as a user scrolling down would see them.
     */
    static View row(RecyclerView list, int position) {
        // Waits until the adapter holds more than position items; position 2, for example, needs
        // three.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // An unbound row is usually below the visible height, so the list is laid out 1080 by
            // 4000 pixels to bind more rows; a row lying beyond that height stays unbound and the
            // assertion below fails.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("row " + position + " not laid out", holder);
        return holder.itemView;
    }

    /** The content of the popup the app showed last. */
    static View popup() {
        // Robolectric keeps only the latest popup of the application, and one from an earlier step
        // still counts, so callers read it right after the click that shows it.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        return window.getContentView();
    }

    /** Waits until Glide has finished loading an image into the view, and gives the request (its text names the url). */
    static String loadedImage(ImageView view) {
        waitFor(() -> {
            // A new DrawableImageViewTarget reads the request Glide stored on the view, so the
            // app's own target is not needed.
            Request request = new DrawableImageViewTarget(view).getRequest();
            return request != null && request.isComplete();
        });
        // Callers search this request text for the image url.
        return new DrawableImageViewTarget(view).getRequest().toString();
    }
}
