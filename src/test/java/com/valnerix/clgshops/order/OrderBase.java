/*
 * Helpers shared by the cart and order tests, built on ShopTest's click and wait steps. field
 * reads private state by reflection, and open and next build an activity from an intent with
 * Robolectric. row and layout give RecyclerViews a 1080 × 1920 layout so their rows are bound
 * before views are read. The purchase helpers chain in a fixed order: goods opens a product and
 * waits for its data, buyPopup opens the popup and chips reaches a model. addToCart, buyNow or
 * placeOrder then finish the purchase, and placeOrder also needs a default address made by
 * addAddress.
 */
package com.valnerix.clgshops.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ShopTest;
import com.valnerix.clgshops.network.request.GetCreateAddressDataRequest;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.myorder.confirm.ConfirmOrderActivity;
import com.valnerix.clgshops.ui.paytype.MethodPayMentActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared steps of the cart and order tests: goods details and its buy popup, views found by id in
 * laid-out lists, and an address or order made for a test whose job is something else.
 */
public abstract class OrderBase extends ShopTest {

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) {
        try {
            // The activity class comes from the intent's component name. setup() takes the
            // activity through create, start and resume to a visible state before it is returned.
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen the given activity started last, checked and opened. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next started intent off Robolectric's queue, so each call sees a later start
        // than the last. The class is checked before the screen is opened.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(intent);
    }

    /** Measures and lays out a view tree as a phone screen would, so lists bind their rows. */
    static void layout(View view) {
        // Exact specs force the tree to a fixed phone size, whatever the views ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Row i of a list after a layout pass. */
    static View row(RecyclerView list, int i) {
        // The whole tree is laid out first so the list gets its real size from its parents. If the
        // position is still not bound, the list itself is laid out once more before the holder is
        // read.
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
        if (holder == null) {
            layout(list);
            holder = list.findViewHolderForAdapterPosition(i);
        }
        return holder.itemView;
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static void type(View parent, int id, String value) {
        ((EditText) parent.findViewById(id)).setText(value);
    }

    static GoodsDetailsActivity goods(int shopId, int productId) {
        // The component is set by package and class name, with the shop and goods ids the details
        // screen reads.
        Intent intent = new Intent().setClassName("com.valnerix.clgshops", GoodsDetailsActivity.class.getName())
                .putExtra("ShopId", shopId).putExtra("GoodsId", productId);
        GoodsDetailsActivity goods = open(intent);
        // The product details and its model list arrive separately and asynchronously. The popup
        // needs the models, so the helper waits for both.
        waitFor(() -> field(goods, "detailsDataBean") != null && !((List<?>) field(goods, "mModelDataBean")).isEmpty());
        return goods;
    }

    /** Taps 立即购买 on goods details and gives the buy popup's views, laid out. */
    static View buyPopup(GoodsDetailsActivity goods) {
        click(goods.findViewById(R.id.ljgm_text_view));
        // The popup field is read after the tap because the tap is what shows it. Its content is
        // laid out by hand so its lists bind rows.
        PopupWindow popup = field(goods, "popupWindow");
        View content = popup.getContentView();
        layout(content);
        return content;
    }

    /** The model chips of the popup's first attribute row. */
    static RecyclerView chips(View popup) {
        // The popup's attribute list is laid out through row, and the chip list sits inside its
        // first row.
        return row(popup.findViewById(R.id.color_recycler_view), 0).findViewById(R.id.chic_recycler_view);
    }

    /** Adds the product through the buy popup: chip, then + (quantity - 1) times, then 加入购物车. */
    static void addToCart(int shopId, int productId, int chip, int quantity) {
        GoodsDetailsActivity goods = goods(shopId, productId);
        View popup = buyPopup(goods);
        click(row(chips(popup), chip));
        // The count starts at 1, so the loop runs quantity - 1 times; quantity 3 gives two taps.
        for (int i = 1; i < quantity; i++) {
            click(popup.findViewById(R.id.tv_add));
        }
        click(popup.findViewById(R.id.add_card_goods));
        // The popup closes once the add succeeds, so its closing marks the end of the add.
        waitFor(() -> !((PopupWindow) field(goods, "popupWindow")).isShowing());
    }

    /**
     * Adds an address for the logged-in user with the app's own request class (for tests whose job
     * is not the address book itself).
     */
    static void addAddress(String name, boolean isDefault) {
        GetCreateAddressDataRequest request = new GetCreateAddressDataRequest();
        request.receiverConsignee = name;
        request.receiverPhone = "13912345678";
        request.receiverArea = "广东省广州市天河区";
        request.receiverAddress = "体育西路1号";
        request.receiverDefault = isDefault;
        request.setRequestType(RequestType.POST);
        // The address name doubles as the request builder's tag.
        RequestBuilder builder = new RequestBuilder(name);
        builder.setRequest(request);
        AtomicBoolean done = new AtomicBoolean();
        // The request goes through the app's OkHttpManagement. The callback sets a flag that
        // waitFor polls, and a failure answer throws with the server's message.
        OkHttpManagement.getInstance().addRequest(builder, new IJsonResultListener() {
            @Override
            public void onResultSuccess(JavaCommonResponse response) {
                done.set(true);
            }

            @Override
            public void onResultFailure(JavaCommonResponse response) {
                throw new AssertionError(response.getErrMsg());
            }
        });
        waitFor(done::get);
    }

    /** Buy now from goods details: the popup's first chip, the quantity, 立即购买. */
    static ConfirmOrderActivity buyNow(int shopId, int productId, int quantity) {
        GoodsDetailsActivity goods = goods(shopId, productId);
        View popup = buyPopup(goods);
        for (int i = 1; i < quantity; i++) {
            click(popup.findViewById(R.id.tv_add));
        }
        click(popup.findViewById(R.id.buy_goods_shop));
        // next() also checks that 立即购买 opened ConfirmOrderActivity.
        return next(goods, ConfirmOrderActivity.class);
    }

    /** Places an order through goods details and ConfirmOrderActivity (default address needed). */
    static MethodPayMentActivity placeOrder(int shopId, int productId, int quantity) {
        ConfirmOrderActivity confirm = buyNow(shopId, productId, quantity);
        // isDefault turns true once the default address has loaded; a submit before that is
        // refused for lack of an address.
        waitFor(() -> field(confirm, "isDefault"));
        click(confirm.findViewById(R.id.ljgm_text_view));
        // The confirm screen finishes after the order is made, and the pay screen it started is
        // then checked and opened.
        waitFor(confirm::isFinishing);
        return next(confirm, MethodPayMentActivity.class);
    }
}
