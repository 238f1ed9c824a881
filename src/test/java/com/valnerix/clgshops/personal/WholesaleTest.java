/*
 * Seeds two wholesale records on the server for a new user, opens 我的批发 from 我的 and deletes the
 * rows one at a time. It checks that the empty view shows only once no rows are left.
 */
package com.valnerix.clgshops.personal;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.myclaim.WholesaleActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 我的批发: the user's wholesale records listed from the server in WholesaleActivity; one removed.
 */
public class WholesaleTest extends PersonalBase {

    @Test
    public void wholesaleRecordsAreListedAndOneRemoved() {
        String phone = logInNewUser();
        // Two records make two rows. The cap is row 0, so deleting it leaves the T-shirt.
        server.addWholesale(phone, 1);
        server.addWholesale(phone, 2);
        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.order_my_dz));
        WholesaleActivity records = next(main.get());
        assertEquals("我的批发", text(records, R.id.titleView));
        RecyclerView list = records.findViewById(R.id.msg_recycler_view);
        waitFor(() -> count(list) == 2);
        assertEquals("刺绣棒球帽", text(row(list, 0), R.id.wholesale_name));

        click(row(list, 0).findViewById(R.id.wholesale_delete));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && count(list) == 1);
        assertEquals("定制纯棉T恤", text(row(list, 0), R.id.wholesale_name));
        // While a row remains the empty view stays hidden; after the last delete below it must
        // show.
        assertEquals(View.GONE, records.findViewById(R.id.group_check_fail).getVisibility());

        click(row(list, 0).findViewById(R.id.wholesale_delete));
        waitFor(() -> count(list) == 0);
        assertEquals(View.VISIBLE, records.findViewById(R.id.group_check_fail).getVisibility());
    }
}
