/*
 * Covers an order's path from placing it to paying, listing, cancelling, viewing and buying again.
 * Orders are placed through OrderBase helpers, then read or changed directly on ShopTest's test
 * server. orders(phone) returns a user's orders newest first, and markPaid or setOrderStatus move
 * them between states. My orders is a five-page pager, with all orders on page 0 and one status
 * per page after it. Each page fragment is found by FragmentPagerAdapter's "android:switcher:"
 * tag. Amounts on the server are in hundredths, so 5800 is shown as 58.00. Payment never completes
 * here: Alipay ends in 支付取消, and WeChat's answers are sent through its SDK by hand.
 */
package com.valnerix.clgshops.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.baselib.utils.okhttp.okhttp.IJsonResultListener;
import com.valnerix.baselib.utils.okhttp.okhttp.OkHttpManagement;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestBuilder;
import com.valnerix.baselib.utils.okhttp.okhttp.RequestType;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.network.request.GetOrderBuySnRequest;
import com.valnerix.clgshops.ui.address.MyAddressActivity;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.myorder.MyOrderActivity;
import com.valnerix.clgshops.ui.myorder.confirm.ConfirmOrderActivity;
import com.valnerix.clgshops.ui.myorder.details.OrderDetailsActivity;
import com.valnerix.clgshops.ui.paytype.MethodPayMentActivity;
import com.valnerix.clgshops.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

/** Place an order, pay (billing answers unpaid), my orders, cancel, details, buy again. */
public class OrderTest extends OrderBase {

    static JSONObject onlyOrder(String phone) {
        // Fails unless the user has exactly one order, then returns it.
        JSONArray orders = server.orders(phone);
        assertEquals(1, orders.size());
        return orders.getJSONObject(0);
    }

    /** The list of page i of my orders, after its own load. */
    static RecyclerView page(MyOrderActivity orders, int i) {
        ViewPager pager = orders.findViewById(R.id.vp_home_pager);
        pager.setCurrentItem(i);
        layout(orders.getWindow().getDecorView());
        // Moving the pager and laying out the decor view makes the adapter create that page.
        // FragmentPagerAdapter tags each page fragment with the pager id and position, which is
        // how it is found here.
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_home_pager + ":" + i);
        RecyclerView list = page.getView().findViewById(R.id.msg_recycler_view);
        // Either rows or the empty view ends the wait, so an empty page returns too.
        waitFor(() -> list.getAdapter().getItemCount() > 0 || page.getView().findViewById(R.id.group_check_fail).getVisibility() == View.VISIBLE);
        return list;
    }

    static MyOrderActivity myOrders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyFragmentTabHost) main.findViewById(R.id.tab_layout)).setCurrentTabByTag("2");
        // The tab switch is not applied at once, so the main looper is idled before the fragment
        // tagged "2" is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = main.getSupportFragmentManager().findFragmentByTag("2");
        click(me.getView().findViewById(R.id.my_order));
        return next(main, MyOrderActivity.class);
    }

    /** Orders of one 快充充电器 20W each, made with the app's own order request (for a test that needs many). */
    static void moreOrders(int receiverId, int count) {
        AtomicInteger done = new AtomicInteger();
        // All requests are queued before any answer is awaited; the counter reaches count only
        // when every order has been made.
        for (int i = 0; i < count; i++) {
            GoodsModelBean model = new GoodsModelBean();
            model.setModelId(108);
            model.setModelQuantity(1);
            GetOrderBuySnRequest request = new GetOrderBuySnRequest();
            request.shopId = 1;
            request.productId = 4;
            request.receiverId = receiverId;
            request.orderAmount = 4900;
            request.remark = "";
            request.orderDetailList = Collections.singletonList(model);
            request.setRequestType(RequestType.POST);
            RequestBuilder builder = new RequestBuilder("moreOrders");
            builder.setRequest(request);
            OkHttpManagement.getInstance().addRequest(builder, new IJsonResultListener() {
                @Override
                public void onResultSuccess(JavaCommonResponse response) {
                    done.incrementAndGet();
                }

                @Override
                public void onResultFailure(JavaCommonResponse response) {
                    throw new AssertionError(response.getErrMsg());
                }
            });
        }
        waitFor(() -> done.get() == count);
    }

    /**
     * Pulls the list of page i of my orders up from its last row, as a user loads the next page, once every
     * earlier answer is in, and waits for the page's answer.
     */
    static void loadMore(MyOrderActivity orders, int i) {
        // Waits for every earlier request first, so the pull below does not land while a previous
        // load is still running.
        waitForRequests();
        Fragment page = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_home_pager + ":" + i);
        RecyclerView list = page.getView().findViewById(R.id.msg_recycler_view);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(orders.getWindow().getDecorView());
        // After scrolling to the last row and laying out, the list must be at its bottom, where a
        // pull up loads more.
        assertFalse(list.canScrollVertically(1));
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.smart_refresh);
        // A 900 px upward drag on the refresh layout asks for the next page.
        pullUp(refresh, 900);
        // The page shows a loading dialog in its child fragment manager while the request runs;
        // the dialog's removal marks the answer.
        assertNotNull(page.getChildFragmentManager().findFragmentByTag("LoadingDialog"));
        waitFor(() -> page.getChildFragmentManager().findFragmentByTag("LoadingDialog") == null);
    }

    /** WeChat's answer to the app after a payment: a PayResp sent through the SDK's own channel, as WeChat sends it. */
    static WXPayEntryActivity weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        // The PayResp is written into a bundle the way the SDK carries a response, addressed to
        // the app's own WXPayEntryActivity.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=wxshopserver";
        args.bundle = bundle;
        // A context that differs only in reporting WeChat's package name, so the message is sent
        // as if from WeChat.
        Context weChat = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        };
        assertTrue(MMessageActV2.send(weChat, args));
        // send() starts the entry activity from the application context. It is opened here and
        // finishes itself once it has handled the answer.
        WXPayEntryActivity entry = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(entry.isFinishing());
        return entry;
    }

    @Test
    public void placeOrderWithDefaultAddressAndRemark() {
        String phone = logInNewUser();
        addAddress("张三", true);
        // Two units of goods 5 of shop 2; the amount below is 2 × 29.00 = 58.00, stored as 5800.
        ConfirmOrderActivity confirm = buyNow(2, 5, 2);
        waitFor(() -> field(confirm, "isDefault"));
        View screen = confirm.findViewById(android.R.id.content);
        assertEquals("张三", text(screen, R.id.tv_name));
        // A default address is filled in on its own: the default mark shows and the choose prompt
        // hides.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.address_default_text_view).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.address_choose_text_view).getVisibility());
        assertEquals("广东省广州市天河区体育西路1号", text(screen, R.id.tv_address_detail));
        // The remark is stored trimmed, without the spaces around it.
        type(screen, R.id.remark_edit_text_view, "  请周末送达 ");
        click(screen.findViewById(R.id.ljgm_text_view));
        waitFor(confirm::isFinishing);
        Intent intent = shadowOf(confirm).getNextStartedActivity();
        assertEquals(MethodPayMentActivity.class.getName(), intent.getComponent().getClassName());
        JSONObject order = onlyOrder(phone);
        // Status 1 is the unpaid state in these tests.
        assertEquals(1, order.getIntValue("orderStatus"));
        assertEquals("请周末送达", order.getString("remark"));
        assertEquals(5800, order.getIntValue("orderAmount"));
        // The pay screen gets the order's paySn as OrderSn and the amount as text with two
        // decimals.
        assertEquals(order.getString("paySn"), intent.getStringExtra("OrderSn"));
        assertEquals("58.00", intent.getStringExtra("OrderPrice"));
        MethodPayMentActivity pay = open(intent);
        assertEquals("￥ 58.00", text(pay.findViewById(android.R.id.content), R.id.price_text_view));
    }

    @Test
    public void placeOrderNeedsAnAddressChosenFromMyAddresses() {
        String phone = logInNewUser();
        ConfirmOrderActivity confirm = buyNow(2, 6, 1);
        // With no address saved, the screen shows the choose prompt once its answer is in.
        waitForAnswer(confirm);
        View screen = confirm.findViewById(android.R.id.content);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.address_choose_text_view).getVisibility());
        ShadowToast.reset();
        click(screen.findViewById(R.id.ljgm_text_view));
        // Submitting without an address is refused with a toast.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // A non-default address, so the user must pick it from the address list.
        addAddress("李四", false);
        click(screen.findViewById(R.id.address_layout_view));
        // The address list is started for a result, so its intent is read from the for-result
        // queue.
        Intent pick = shadowOf(confirm).getNextStartedActivityForResult().intent;
        MyAddressActivity addresses = open(pick);
        RecyclerView list = addresses.findViewById(R.id.msg_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(row(list, 0));
        assertTrue(addresses.isFinishing());
        // The two activities were built separately, so the address list's result is delivered to
        // the confirm screen by hand.
        shadowOf(confirm).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        assertEquals("李四", text(screen, R.id.tv_name));
        assertEquals(View.GONE, screen.findViewById(R.id.address_choose_text_view).getVisibility());
        assertEquals("广东省广州市天河区体育西路1号", text(screen, R.id.tv_address_detail));
        click(screen.findViewById(R.id.ljgm_text_view));
        waitFor(confirm::isFinishing);
        // One 印花抱枕 at 45.00, stored as 4500.
        assertEquals(4500, onlyOrder(phone).getIntValue("orderAmount"));
    }

    @Test
    public void alipayAnswersUnpaidAndBackAsksFirst() {
        String phone = logInNewUser();
        addAddress("王五", true);
        MethodPayMentActivity pay = placeOrder(1, 4, 1);
        View screen = pay.findViewById(android.R.id.content);
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_submit));
        // No payment method is ticked yet, so submit does nothing, not even a toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        click(screen.findViewById(R.id.zfb_select_checkbox));
        click(screen.findViewById(R.id.tv_submit));
        // The Alipay path ends in 支付取消, and the order stays unpaid at status 1.
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, onlyOrder(phone).getIntValue("orderStatus"));

        // Back asks first: a dialog appears and the pay screen stays open until 确定 is tapped.
        pay.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog ask = dialogOnScreen();
        assertTrue(ask.isShowing());
        assertNotNull(withText(ask.getWindow().getDecorView(), "确定放弃支付吗？"));
        assertFalse(pay.isFinishing());
        click(withText(ask.getWindow().getDecorView(), "确定"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void weChatPayAnswerShowsTheFailureText() {
        String phone = logInNewUser();
        addAddress("赵六", true);
        MethodPayMentActivity pay = placeOrder(1, 2, 1);
        View screen = pay.findViewById(android.R.id.content);
        click(screen.findViewById(R.id.wx_select_checkbox));
        // The two payment choices exclude each other: ticking WeChat unticks Alipay.
        assertFalse(((CheckBox) screen.findViewById(R.id.zfb_select_checkbox)).isChecked());
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_submit));
        // no WeChat on this device: the SDK does not take the request
        waitFor(() -> "订单信息有误".equals(ShadowToast.getTextOfLatestToast()));

        // A user cancel from WeChat shows 支付失败; ERR_COMM below shows a different text that asks
        // for a retry.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        click(screen.findViewById(R.id.tv_submit));
        waitFor(() -> "订单信息有误".equals(ShadowToast.getTextOfLatestToast()));
        weChatAnswers(BaseResp.ErrCode.ERR_COMM);
        assertEquals("支付失败，请重试", ShadowToast.getTextOfLatestToast());
        // Neither answer changes the order on the server; it stays unpaid.
        assertEquals(1, onlyOrder(phone).getIntValue("orderStatus"));
    }

    @Test
    public void myOrdersTabsListByStatusAndShortcutsOpenThem() {
        String phone = logInNewUser();
        addAddress("孙七", true);
        placeOrder(1, 1, 1);
        placeOrder(1, 3, 1);
        placeOrder(2, 8, 1);
        placeOrder(2, 5, 1);
        // orders is newest first, so index 0 is the last order placed (goods 5 of shop 2) and
        // index 3 the first.
        JSONArray orders = server.orders(phone);
        // newest first: 陶瓷马克杯 stays unpaid, 竹纤维毛巾 shipped, 蓝牙降噪耳机 paid, 定制纯棉T恤 received
        server.markPaid(orders.getJSONObject(2).getString("orderSn"));
        // Pages 1 to 4 show statuses 1 to 4 in turn. markPaid moves an order to the status shown
        // as 待发货.
        server.setOrderStatus(orders.getJSONObject(1).getString("orderSn"), 3);
        server.setOrderStatus(orders.getJSONObject(3).getString("orderSn"), 4);

        MyOrderActivity my = myOrders();
        // My orders opens on page 0, the list of all orders.
        assertEquals(0, ((ViewPager) my.findViewById(R.id.vp_home_pager)).getCurrentItem());
        RecyclerView all = page(my, 0);
        assertEquals(4, all.getAdapter().getItemCount());
        View first = row(all, 0);
        assertEquals("陶瓷马克杯", text(first, R.id.order_item_title_text));
        // The unpaid row shows its shop's name in the time view.
        assertEquals("优品工坊", text(first, R.id.order_item_time_text));
        assertEquals("待付款", text(first, R.id.order_type_text_view));
        assertEquals("29.00", text(first, R.id.order_item_all_price_text));
        for (int i = 1; i < 4; i++) { // 待收货, 待发货, 待评价: neither button
            assertEquals(View.GONE, row(all, i).findViewById(R.id.order_item_look_text).getVisibility());
            assertEquals(View.GONE, row(all, i).findViewById(R.id.order_item_bl_text).getVisibility());
        }
        String[][] tabs = {{"待付款", "陶瓷马克杯"}, {"待发货", "蓝牙降噪耳机"}, {"待收货", "竹纤维毛巾"}, {"待评价", "定制纯棉T恤"}};
        for (int i = 0; i < tabs.length; i++) {
            // Pages 1 to 4 each hold the single order of their status, in the order of the tabs
            // array.
            RecyclerView list = page(my, i + 1);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals(tabs[i][0], text(row(list, 0), R.id.order_type_text_view));
            assertEquals(tabs[i][1], text(row(list, 0), R.id.order_item_title_text));
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyFragmentTabHost) main.findViewById(R.id.tab_layout)).setCurrentTabByTag("2");
        // The tab switch is not applied at once, so the looper is idled before the fragment's view
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        View me = main.getSupportFragmentManager().findFragmentByTag("2").getView();
        int[] shortcuts = {R.id.my_order_dfk, R.id.my_order_dfh, R.id.my_order_dsh, R.id.my_order_dpj};
        for (int i = 0; i < shortcuts.length; i++) {
            click(me.findViewById(shortcuts[i]));
            MyOrderActivity opened = next(main, MyOrderActivity.class);
            // Each shortcut opens my orders on its own status page, 1 to 4 in turn.
            assertEquals(i + 1, ((ViewPager) opened.findViewById(R.id.vp_home_pager)).getCurrentItem());
        }
    }

    @Test
    public void eachOrderTabLoadsMoreBelowWhatItShows() {
        String phone = logInNewUser();
        addAddress("钱一", true);
        placeOrder(1, 4, 1);
        // 83 more orders to the same receiver, making 84 in all.
        moreOrders(onlyOrder(phone).getIntValue("receiverId"), 83);
        // 21 orders each 待付款, 待发货, 待收货, 待评价: one page of 20 and one row on the next
        JSONArray orders = server.orders(phone);
        for (int i = 21; i < orders.size(); i++) {
            // Orders 0 to 20 stay at status 1. i / 21 puts 21 to 41 at status 2, 42 to 62 at 3 and
            // 63 to 83 at 4; for example, order 50 gets 1 + 50 / 21 = 3.
            server.setOrderStatus(orders.getJSONObject(i).getString("orderSn"), 1 + i / 21);
        }
        MyOrderActivity my = myOrders();
        // Expected rows after 0, 1 and 2 pulls. Page 0 grows by a page of 20 with each pull: 20,
        // 40, 60. Each status page shows 20, then 21 after loading its last row, and still 21
        // after a pull past the end.
        int[][] shown = {{20, 40, 60}, {20, 21, 21}, {20, 21, 21}, {20, 21, 21}, {20, 21, 21}};
        for (int i = 0; i < shown.length; i++) {
            RecyclerView list = page(my, i);
            for (int pulls = 0; pulls < 3; pulls++) { // a status tab's second pull asks past its last page
                if (pulls > 0) {
                    // The first read comes before any pull, so the 0-pull count is what the page
                    // loaded on its own.
                    loadMore(my, i);
                }
                assertEquals("tab " + i + " after " + pulls + " pulls", shown[i][pulls], list.getAdapter().getItemCount());
            }
        }
    }

    @Test
    public void cancelUnpaidOrderFromListAndFromDetailsAndPayFromList() {
        String phone = logInNewUser();
        addAddress("周八", true);
        placeOrder(2, 7, 1);
        placeOrder(2, 6, 1);
        MyOrderActivity my = myOrders();
        RecyclerView all = page(my, 0);
        // The newest order, 印花抱枕, is row 0.
        assertEquals("印花抱枕", text(row(all, 0), R.id.order_item_title_text));
        // On an unpaid row the bl button pays. It opens the pay screen with that order's paySn and
        // its 45.00 total.
        click(row(all, 0).findViewById(R.id.order_item_bl_text));
        Intent pay = shadowOf(my).getNextStartedActivity();
        assertEquals(MethodPayMentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(server.orders(phone).getJSONObject(0).getString("paySn"), pay.getStringExtra("OrderSn"));
        assertEquals("45.00", pay.getStringExtra("OrderPrice"));

        // The look button cancels an unpaid row: the row shows 已取消 and the server status becomes
        // 0.
        click(row(all, 0).findViewById(R.id.order_item_look_text));
        waitFor(() -> "已取消".equals(text(row(all, 0), R.id.order_type_text_view)));
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.orders(phone).getJSONObject(0).getIntValue("orderStatus"));

        // Tapping the row itself opens the order's details. Their look button also cancels, then
        // closes the screen.
        click(row(all, 1));
        OrderDetailsActivity details = next(my, OrderDetailsActivity.class);
        click(details.findViewById(R.id.order_item_look_text));
        waitFor(details::isFinishing);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.orders(phone).getJSONObject(1).getIntValue("orderStatus"));

        // a cancelled order can no longer be cancelled: the server's refusal is shown
        OrderDetailsActivity again = open(details.getIntent());
        click(again.findViewById(R.id.order_item_look_text));
        waitFor(() -> "当前订单状态不能取消".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal leaves the details screen open.
        assertFalse(again.isFinishing());
    }

    @Test
    public void orderDetailsShowTheOrderAndDialTheShop() {
        String phone = logInNewUser();
        addAddress("吴九", true);
        // Two units of goods 9 of shop 1, so 2 × 79.00 = 158.00.
        placeOrder(1, 9, 2);
        MyOrderActivity my = myOrders();
        click(row(page(my, 0), 0));
        OrderDetailsActivity details = next(my, OrderDetailsActivity.class);
        View screen = details.findViewById(android.R.id.content);
        // Details load asynchronously; the receiver name appearing marks the screen as filled.
        waitFor(() -> "吴九".equals(text(screen, R.id.tv_name)));
        JSONObject order = onlyOrder(phone);
        assertEquals("订单详情", text(screen, R.id.titleView));
        assertEquals("待付款", text(screen, R.id.order_type_text_view));
        assertEquals("臻选旗舰店", text(screen, R.id.order_look_shop_name));
        assertEquals("158.00", text(screen, R.id.order_item_all_price_text));
        assertEquals(order.getString("orderSn"), text(screen, R.id.order_sn_text_view));
        assertEquals(order.getString("createTime"), text(screen, R.id.order_create_time_text));
        assertEquals("13912345678", text(screen, R.id.tv_phone));
        // The address detail here shows the area only, without the street line.
        assertEquals("广东省广州市天河区", text(screen, R.id.tv_address_detail));
        View line = row(details.findViewById(R.id.goods_item_recycler_view), 0);
        assertEquals("灰色 M", text(line, R.id.order_item_modelName_text));
        assertEquals("79.00", text(line, R.id.order_item_price_text));
        assertEquals("2", text(line, R.id.goods_number_text));

        // The shop's number loads into iphoneBeans separately, so the dial tap waits until it is
        // non-empty.
        waitFor(() -> !((String) field(details, "iphoneBeans")).isEmpty());
        click(screen.findViewById(R.id.order_item_iphone_text));
        Intent dial = shadowOf(details).getNextStartedActivity();
        // The tap starts ACTION_DIAL with a tel: URI, so the dialer opens with the number rather
        // than placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());
    }

    @Test
    public void buyAgainFromACancelledOrderOpensGoodsDetails() {
        logInNewUser();
        addAddress("郑十", true);
        placeOrder(2, 8, 1);
        MyOrderActivity my = myOrders();
        RecyclerView all = page(my, 0);
        // Cancelling the only order turns its row into a cancelled one.
        click(row(all, 0).findViewById(R.id.order_item_look_text));
        waitFor(() -> "已取消".equals(text(row(all, 0), R.id.order_type_text_view)));
        View cancelled = row(all, 0);
        // A cancelled row turns the bl button into 再次购买 and hides the cancel button.
        assertEquals("再次购买", text(cancelled, R.id.order_item_bl_text));
        assertEquals(View.GONE, cancelled.findViewById(R.id.order_item_look_text).getVisibility());

        // Tapping a cancelled row opens goods details for its product and shop rather than order
        // details.
        click(cancelled);
        Intent intent = shadowOf(my).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("ShopId", -1));
        assertEquals(8, intent.getIntExtra("GoodsId", -1));
        GoodsDetailsActivity goods = open(intent);
        waitFor(() -> field(goods, "detailsDataBean") != null);

        // 再次购买 also opens goods details for product 8.
        click(cancelled.findViewById(R.id.order_item_bl_text));
        intent = shadowOf(my).getNextStartedActivity();
        assertEquals(GoodsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(8, intent.getIntExtra("GoodsId", -1));
    }
}
