/*
 * Drives the product search screen under Robolectric. A term is typed into the title field and
 * submitted with the keyboard's search action. The tests then wait for the results list, which
 * fills asynchronously, and check row names, the empty-state layout, toasts and the "history"
 * preference. That preference holds each searched term once, in first-search order, each followed
 * by a comma. The screen turns it into chips when it is created, and deleting the history empties
 * both the chips and the preference.
 */
package com.valnerix.clgshops.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.main.home.HomeFragment;
import com.valnerix.clgshops.ui.search.SearchGoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Search from the home page, with the history kept in the "history" pref. */
public class SearchTest extends BrowseBase {

    /**
     * Setting the text alone starts nothing; the search runs from the editor action. So the
     * IME_ACTION_SEARCH call must follow setText, as a keyboard's search key would.
     */
    private static void search(SearchGoodsActivity screen, String term) {
        EditText input = screen.findViewById(R.id.search_title_view);
        input.setText(term);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Goes through row, which lays the list out first, so the row's view holder exists before its
     * name view is read.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.text_name_view)).getText().toString();
    }

    @Test
    public void searchKeepsHistoryAndHistoryChipSearchesAgain() throws Exception {
        HomeFragment home = home();
        click(home.getView().findViewById(R.id.search_badge));
        SearchGoodsActivity screen = open(next(home.getActivity(), SearchGoodsActivity.class));
        RecyclerView results = screen.findViewById(R.id.recycler_list_data);

        search(screen, "T恤");
        // Results come back asynchronously, so the count is polled rather than read right after
        // the search.
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        assertEquals("定制纯棉T恤", name(results, 0));
        assertEquals(View.GONE, screen.findViewById(R.id.recod_layout).getVisibility());
        // After one search the preference is the term followed by a trailing comma.
        assertEquals("T恤,", PreferencesUtils.getString(screen, "history", ""));

        search(screen, "耳机");
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("蓝牙降噪耳机", name(results, 0));
        row(results, 0).performClick();
        Intent details = next(screen, GoodsDetailsActivity.class);
        // The tapped row's ids travel as intent extras: goods 3 of shop 1.
        assertEquals(3, details.getIntExtra("GoodsId", -1));
        assertEquals(1, details.getIntExtra("ShopId", -1));

        search(screen, "T恤");
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        // A repeated term is neither stored twice nor moved to the end, so the preference stays T恤
        // then 耳机.
        assertEquals("T恤,耳机,", PreferencesUtils.getString(screen, "history", ""));

        // the history chips are the ones shown when the screen opens; a chip searches its term again
        screen = open(new Intent(screen, SearchGoodsActivity.class));
        // The chips are built from the preference when the screen is created. This fresh screen
        // therefore shows two, in stored order, and child 1 is the second term.
        ViewGroup shown = screen.findViewById(R.id.search_flow_layout);
        assertEquals(2, shown.getChildCount());
        TextView chip = shown.getChildAt(1).findViewById(R.id.tv_content);
        assertEquals("耳机", chip.getText().toString());
        RecyclerView again = screen.findViewById(R.id.recycler_list_data);
        chip.performClick();
        assertEquals("蓝牙降噪耳机", name(again, 0));

        // Deleting clears the chip views in place and sets the preference to an empty string.
        click(screen.findViewById(R.id.delete_text_view));
        assertEquals(0, shown.getChildCount());
        assertEquals("", PreferencesUtils.getString(screen, "history", ""));
    }

    @Test
    public void resultRowsKeepTheirImageHeightsAcrossSearches() throws Exception {
        SearchGoodsActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class));
        RecyclerView results = screen.findViewById(R.id.recycler_list_data);
        search(screen, "耳机");
        // Each of these searches finds one row, so the count cannot tell one result from the next;
        // the wait is on the row's name instead.
        waitFor(() -> "蓝牙降噪耳机".equals(name(results, 0)));
        search(screen, "毛巾");
        waitFor(() -> "竹纤维毛巾".equals(name(results, 0)));
        search(screen, "T恤");
        waitFor(() -> results.getAdapter().getItemCount() == 2);
        // the first row's image is 400 to 499 px high, every other row's 500
        assertEquals(500, row(results, 1).findViewById(R.id.fare_icon_rounded).getLayoutParams().height);
        assertTrue(row(results, 0).findViewById(R.id.fare_icon_rounded).getLayoutParams().height < 500);
    }

    @Test
    public void emptyTermAndNoResultsShowTheirMessages() throws Exception {
        SearchGoodsActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity.class));
        // An empty term is stopped with only a toast, and nothing enters the history.
        search(screen, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", PreferencesUtils.getString(screen, "history", ""));

        search(screen, "不存在的商品");
        waitFor(() -> "抱歉，没找到相关产品".equals(ShadowToast.getTextOfLatestToast()));
        // With no match the empty-state layout becomes visible and the list holds no rows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recod_layout).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycler_list_data)).getAdapter().getItemCount());
    }
}
