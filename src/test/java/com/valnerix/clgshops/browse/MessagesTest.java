/*
 * Logs in to an existing account, opens the message list from the home bell, and checks the rows
 * that the server returns for that user.
 */
package com.valnerix.clgshops.browse;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.main.home.HomeFragment;
import com.valnerix.clgshops.ui.msg.MyOnMessageActivity;

import org.junit.Test;

/** The home bell lists the logged-in user's messages from the server. */
public class MessagesTest extends BrowseBase {

    @Test
    public void bellListsTheUsersMessages() throws Exception {
        // The login comes before home(), because without it the bell opens LoginActivity instead
        // of the message list.
        logIn("13800000001", "123456");
        HomeFragment home = home();
        click(home.getView().findViewById(R.id.badge_avatar));
        Activity messages = open(next(home.getActivity(), MyOnMessageActivity.class));
        RecyclerView list = messages.findViewById(R.id.msg_recycler_view);
        // Asking for row 0 waits for the messages to arrive; only then is the exact count of two
        // checked.
        View first = row(list, 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("积分到账", ((TextView) first.findViewById(R.id.name_text_view2)).getText().toString());
        assertEquals("系统赠送您100积分", ((TextView) first.findViewById(R.id.msg_title_text_view)).getText().toString());
        assertEquals("2024-05-01 10:00:00", ((TextView) first.findViewById(R.id.msg_time_text)).getText().toString());
        assertEquals("欢迎光临", ((TextView) row(list, 1).findViewById(R.id.name_text_view2)).getText().toString());
    }
}
