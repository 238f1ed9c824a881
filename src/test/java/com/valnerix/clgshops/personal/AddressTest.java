/*
 * Drives the address book screens from start to end. A fresh user opens the list from 我的, adds two
 * addresses through the form and its region picker, edits the second one into the default, and
 * deletes the first after a confirming dialog. addAddress is the shared route through the add
 * form, and the second test builds AddAddressActivity directly to walk the save button through
 * each validation toast in turn. Loading and saving end asynchronously, so each step waits on a
 * row count or a toast, and the list is brought back with comeBack before its rows are read.
 */
package com.valnerix.clgshops.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.address.MyAddressActivity;
import com.valnerix.clgshops.ui.address.addd.AddAddressActivity;
import com.valnerix.clgshops.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/**
 * 地址管理: list, add with the region picker and the form's checks, edit, default first, delete after
 * confirming; opened from the order confirmation a tap returns the address.
 */
public class AddressTest extends PersonalBase {

    @Test
    public void addEditMakeDefaultAndDeleteAddresses() {
        logInNewUser();
        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.address_click_view));
        Intent listIntent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<MyAddressActivity> book = Robolectric.buildActivity(MyAddressActivity.class, listIntent).setup();
        RecyclerView list = book.get().findViewById(R.id.msg_recycler_view);
        // A new user has no addresses, so the first load ends with group_check_fail shown; waiting
        // for it means the row counts below start from a finished first load.
        waitFor(() -> book.get().findViewById(R.id.group_check_fail).getVisibility() == View.VISIBLE);

        // No default switch is touched here, yet the single row shows address_default, so an only
        // address is listed as the default.
        AddAddressActivity add = addAddress(book, "张三", "13912345678", "一路1号");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        comeBack(book);
        waitFor(() -> count(list) == 1);
        View first = row(list, 0);
        assertEquals("张三", text(first, R.id.tv_name));
        assertEquals(View.VISIBLE, first.findViewById(R.id.address_default).getVisibility());

        addAddress(book, "李四", "13912345679", "二路2号");
        comeBack(book);
        waitFor(() -> count(list) == 2);
        // 李四 was saved without the switch, so it is listed after the existing default rather than
        // above it.
        assertEquals("张三", text(row(list, 0), R.id.tv_name));

        // edit 李四: a new name and the default switch on → it comes first
        click(row(list, 1).findViewById(R.id.edit_text_view5));
        // The same AddAddressActivity opens in edit mode: its title is 编辑地址 instead of 添加地址 and
        // the name field is filled from the row.
        AddAddressActivity edit = next(book.get());
        assertEquals("编辑地址", text(edit, R.id.titleView));
        assertEquals("李四", text(edit, R.id.address_name));
        ((EditText) edit.findViewById(R.id.address_name)).setText("李四四");
        // 李四 was saved as not default, so this single click turns the switch on.
        click(edit.findViewById(R.id.default_address_switch));
        click(edit.findViewById(R.id.right_title_text));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        comeBack(book);
        // The count is already 2 before the edit, so the wait also checks the first name to be
        // sure the reloaded, reordered list is on screen.
        waitFor(() -> count(list) == 2 && text(row(list, 0), R.id.tv_name).equals("李四四"));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.address_default).getVisibility());
        // Making 李四四 the default moved it to row 0 and cleared the mark on 张三, so one row at most
        // carries address_default.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.address_default).getVisibility());

        // START=1: a tap on a row returns nothing
        click(row(list, 0));
        // The list was opened from 我的 through address_click_view, so the row tap leaves it running
        // instead of finishing with a result.
        assertFalse(book.get().isFinishing());

        // delete 张三 after confirming
        click(row(list, 1).findViewById(R.id.tv_edit));
        // tv_edit on a row opens a confirming dialog instead of deleting at once.
        Dialog confirm = dialogOnScreen();
        // In this dialog baselib_alert_negative is the button that carries out the delete.
        click(confirm.findViewById(R.id.baselib_alert_negative));
        // The toast and the shorter list are awaited together, so the row read next comes from the
        // reloaded list.
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && count(list) == 1);
        assertEquals("李四四", text(row(list, 0), R.id.tv_name));
    }

    /** Fills the add form as a user does, meeting each of its checks on the way, and saves. */
    private static AddAddressActivity addAddress(ActivityController<MyAddressActivity> book, String name, String phone,
                                                 String street) {
        // right_title_text on the list screen is the add button; next returns the
        // AddAddressActivity it starts.
        click(book.get().findViewById(R.id.right_title_text));
        AddAddressActivity add = next(book.get());
        assertEquals("添加地址", text(add, R.id.titleView));
        ((EditText) add.findViewById(R.id.address_name)).setText(name);
        ((EditText) add.findViewById(R.id.address_iphone_text_view)).setText(phone);
        click(add.findViewById(R.id.address_area_adTextView));
        Dialog picker = dialogOnScreen();
        // 确定 is tapped without moving the picker, so the region it starts on is taken; the
        // non-empty area text shows that the pick was written back to the form.
        click(withText(picker.getWindow().getDecorView(), "确定"));
        assertTrue(text(add, R.id.address_area_adTextView).length() > 0);
        ((EditText) add.findViewById(R.id.address_deltese_text_view)).setText(street);
        click(add.findViewById(R.id.right_title_text));
        // The form finishes only once the save succeeds, so the caller can check the toast right
        // after this wait returns.
        waitFor(add::isFinishing);
        return add;
    }

    @Test
    public void theAddFormChecksEachField() {
        logInNewUser();
        // The form is built straight from an Intent carrying "fragment" = 1, without passing
        // through the list.
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class,
                new Intent().putExtra("fragment", 1)).setup().get();
        View save = add.findViewById(R.id.right_title_text);
        // Each save stops at the first failing field, so each click shows exactly one toast,
        // starting with the empty name.
        click(save);
        assertEquals("请输入联系人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.address_name)).setText("张三");
        ((EditText) add.findViewById(R.id.address_iphone_text_view)).setText("1391234567");
        click(save);
        // A 10-digit number fails with the same prompt as a missing one, while the 11-digit number
        // below passes.
        assertEquals("请输入联系人手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.address_iphone_text_view)).setText("13912345678");
        click(save);
        assertEquals("请选择省市区", ShadowToast.getTextOfLatestToast());
        click(add.findViewById(R.id.address_area_adTextView));
        click(withText(dialogOnScreen().getWindow().getDecorView(), "确定"));
        click(save);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // Every failed check leaves the form open.
        assertFalse(add.isFinishing());
    }
}
