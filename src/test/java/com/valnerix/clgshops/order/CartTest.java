/*
 * Exercises the buy popup on goods details, quantity changes on cart lines, checkout and buy now.
 * The cart is tested both as MainActivity's tab tagged "1" and as SatOrderCardActivity's one-page
 * pager. Each test logs in a fresh user, so the cart starts empty, and fills it through
 * OrderBase.addToCart or the popup itself. Cart lines reload their quantity and price from the
 * server after each change, so checks after such a change poll with waitFor. Checks the screen
 * makes without a request are asserted straight after the tap. Totals are unit price times
 * quantity; for example, 19.90 × 7 = 139.30 for goods 8.
 */
package com.valnerix.clgshops.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.card.SatOrderCardActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.main.adopt.CartFragment;
import com.valnerix.clgshops.ui.myorder.confirm.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The buy popup, the cart (tab and SatOrderCardActivity), quantities, check out, buy now. */
public class CartTest extends OrderBase {

    static RecyclerView cartList(CartFragment cart) {
        return cart.getView().findViewById(R.id.msg_recycler_view);
    }

    static CartFragment cartTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MyFragmentTabHost) main.findViewById(R.id.tab_layout)).setCurrentTabByTag("1");
        // Switching tabs does not attach the fragment at once, so its arrival is polled.
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("1") instanceof CartFragment);
        CartFragment cart = (CartFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        // Either rows or the visible empty group ends the wait. The helper therefore also returns
        // for an empty cart instead of waiting on rows that never come.
        waitFor(() -> cart.getView() != null && (cartList(cart).getAdapter().getItemCount() > 0 || cart.getView().findViewById(R.id.group_check_fail).getVisibility() == View.VISIBLE));
        return cart;
    }

    @Test
    public void addToCartFromBuyPopupThenCartShowsIt() {
        logInNewUser();
        GoodsDetailsActivity goods = goods(1, 1);
        View popup = buyPopup(goods);
        RecyclerView chips = chips(popup);
        // Product 1 has three models, one chip each.
        assertEquals(3, chips.getAdapter().getItemCount());
        assertEquals("白色 M", text(row(chips, 0), R.id.title_text_view));
        // Before a chip is chosen the stock line already shows some count; only its form is
        // checked.
        assertTrue(text(popup, R.id.text_view_plage).matches("库存\\d+件"));
        click(row(chips, 1));
        // Choosing chip 1 shows that model's own stock, 80.
        assertEquals("库存80件", text(popup, R.id.text_view_plage));
        click(popup.findViewById(R.id.tv_add));
        click(popup.findViewById(R.id.tv_add));
        click(popup.findViewById(R.id.tv_reduce));
        // Quantity starts at 1: two + taps make 3 and one - makes 2, which is what 加入购物车 adds.
        assertEquals("2", text(popup, R.id.tv_num_app));
        click(popup.findViewById(R.id.add_card_goods));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful add closes the popup.
        assertFalse(((PopupWindow) field(goods, "popupWindow")).isShowing());
        // a reopened popup starts again at 1, the quantity it adds
        View again = buyPopup(goods);
        assertEquals("1", text(again, R.id.tv_num_app));
        click(row(chips(again), 1));
        // Clears the first success toast, so the wait below can only be met by the second add's
        // toast.
        ShadowToast.reset();
        click(again.findViewById(R.id.add_card_goods));
        waitFor(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));

        // goods details' 购物车 opens the cart as its own screen (TabLayoutAdapter hosting CartFragment)
        click(goods.findViewById(R.id.gwc_text_view));
        // The 购物车 tap starts the cart screen with a "details" extra of 1. The intent is read
        // directly, without next()'s class check.
        Intent intent = shadowOf(goods).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("details", -1));
        SatOrderCardActivity screen = open(intent);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(1, pager.getAdapter().getCount());
        CartFragment cart = (CartFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> cartList(cart).getAdapter().getItemCount() == 1);
        // In this standalone screen the back button shows; on the main tab it stays hidden.
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.btn_back).getVisibility());
        View product = row(cartList(cart), 0);
        assertEquals("定制纯棉T恤", text(product, R.id.tv_name));
        assertEquals("59.00", text(product, R.id.tv_price));
        // Both adds chose the same model, so they merge into one line of quantity 3 (2 + 1). 共1件
        // counts lines, not units.
        assertEquals("共1件", text(product, R.id.number_te_view_1));
        // The product total is price times quantity: 59.00 × 3 = 177.00, repeated on the line
        // below.
        assertEquals("177.00", text(product, R.id.text_view_price));
        View line = row(product.findViewById(R.id.recycler_list_data), 0);
        assertEquals("白色 L", text(line, R.id.text_view_1));
        assertEquals("￥ 59.00", text(line, R.id.text_view_2));
        assertEquals("￥ 177.00", text(line, R.id.text_view_plage));
        assertEquals("3", text(line, R.id.tv_num));
    }

    @Test
    public void buyPopupKeepsQuantityWithinOneAndStock() {
        logInNewUser();
        // Goods 9 of shop 1, whose second model has a stock of 5.
        View popup = buyPopup(goods(1, 9));
        click(row(chips(popup), 1));
        assertEquals("库存5件", text(popup, R.id.text_view_plage));
        for (int i = 0; i < 6; i++) {
            click(popup.findViewById(R.id.tv_add));
        }
        // Six taps from 1 would reach 7, but the count stops at the stock of 5.
        assertEquals("5", text(popup, R.id.tv_num_app));
        for (int i = 0; i < 4; i++) {
            click(popup.findViewById(R.id.tv_reduce));
        }
        // Four - taps bring 5 down to 1.
        assertEquals("1", text(popup, R.id.tv_num_app));
        ShadowToast.reset();
        click(popup.findViewById(R.id.tv_reduce));
        // Going below 1 is refused with a toast, and the count stays at 1.
        assertEquals("最少一件", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(popup, R.id.tv_num_app));
    }

    @Test
    public void emptyCartTabShowsEmptyView() {
        logInNewUser();
        CartFragment cart = cartTab();
        assertEquals(0, cartList(cart).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, cart.getView().findViewById(R.id.group_check_fail).getVisibility());
        // With an empty cart, the edit title and the buy bar are hidden along with the back
        // button.
        assertEquals(View.GONE, cart.getView().findViewById(R.id.right_title_text).getVisibility());
        assertEquals(View.GONE, cart.getView().findViewById(R.id.relap_card_buy).getVisibility());
        assertEquals(View.GONE, cart.getView().findViewById(R.id.btn_back).getVisibility());
    }

    @Test
    public void changeQuantitiesReloadsServerNumbers() {
        logInNewUser();
        // One unit of chip 0's model of goods 8 of shop 2, priced 19.90 as the totals below show.
        addToCart(2, 8, 0, 1);
        CartFragment cart = cartTab();
        RecyclerView list = cartList(cart);
        ShadowToast.reset();
        click(row(row(list, 0).findViewById(R.id.recycler_list_data), 0).findViewById(R.id.tv_reduce));
        // At quantity 1 the - tap is refused with no answer to wait for, so the toast is asserted
        // straight after the click.
        assertEquals("最少一件商品", ShadowToast.getTextOfLatestToast());

        click(row(row(list, 0).findViewById(R.id.recycler_list_data), 0).findViewById(R.id.tv_add));
        // + goes to the server and the line is rebuilt from its answer. The row is therefore
        // looked up again in each poll rather than kept from before the change.
        waitFor(() -> "2".equals(text(row(row(list, 0).findViewById(R.id.recycler_list_data), 0), R.id.tv_num)));

        EditText number = row(row(list, 0).findViewById(R.id.recycler_list_data), 0).findViewById(R.id.tv_num);
        number.setText("7");
        // Submitting with the field's own IME action sends the typed 7; the line total becomes
        // 19.90 × 7 = 139.30.
        number.onEditorAction(number.getImeOptions()); // the action the keyboard offers
        waitFor(() -> "￥ 139.30".equals(text(row(row(list, 0).findViewById(R.id.recycler_list_data), 0), R.id.text_view_plage)));

        click(row(row(list, 0).findViewById(R.id.recycler_list_data), 0).findViewById(R.id.tv_reduce));
        // - from the server's 7 gives 6.
        waitFor(() -> "6".equals(text(row(row(list, 0).findViewById(R.id.recycler_list_data), 0), R.id.tv_num)));

        // the stock (400) refuses 10000 typed in (库存不足, which the cart does not show); with more than 9999
        // in the field, + asks nothing of the server, so the next - takes the server's 6 to 5
        View line = row(row(list, 0).findViewById(R.id.recycler_list_data), 0);
        ((EditText) line.findViewById(R.id.tv_num)).setText("10000");
        ((EditText) line.findViewById(R.id.tv_num)).onEditorAction(EditorInfo.IME_ACTION_GO);
        // Waits for the answer to the refused 10000, which leaves the field as typed.
        waitForAnswer(cart.getActivity());
        assertEquals("10000", text(line, R.id.tv_num));
        click(line.findViewById(R.id.tv_add));
        // With more than 9999 in the field, the + tap shows this toast at once.
        assertEquals("已到最大数量", ShadowToast.getTextOfLatestToast());
        click(line.findViewById(R.id.tv_reduce));
        waitFor(() -> "5".equals(text(row(row(list, 0).findViewById(R.id.recycler_list_data), 0), R.id.tv_num)));

        // an emptied field: GO sends nothing, - is refused, + adds one to the server's 5
        View emptied = row(row(list, 0).findViewById(R.id.recycler_list_data), 0);
        EditText field = emptied.findViewById(R.id.tv_num);
        field.setText("");
        // With an empty field the editor action sends nothing, so the server still holds 5.
        field.onEditorAction(field.getImeOptions());
        ShadowToast.reset();
        click(emptied.findViewById(R.id.tv_reduce));
        assertEquals("最少一件商品", ShadowToast.getTextOfLatestToast());
        // + adds one to the server's 5, not to the empty field, giving 6.
        click(emptied.findViewById(R.id.tv_add));
        waitFor(() -> "6".equals(text(row(row(list, 0).findViewById(R.id.recycler_list_data), 0), R.id.tv_num)));
    }

    @Test
    public void checkOutTheSelectedCartProduct() {
        logInNewUser();
        // Three units of chip 1's model of goods 8, at 19.90 each.
        addToCart(2, 8, 1, 3);
        CartFragment cart = cartTab();
        View bar = cart.getView();
        ShadowToast.reset();
        click(bar.findViewById(R.id.ljgm_text_view));
        // With no product ticked, 结算 is refused with a toast and nothing opens.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        click(row(cartList(cart), 0).findViewById(R.id.checkbox));
        // Ticking the product sets the bar total to 19.90 × 3 = 59.70.
        assertEquals("￥ 59.70", text(bar, R.id.tv_total_price));
        // + on the ticked line: the total and 结算 follow the reloaded quantity
        click(row(row(cartList(cart), 0).findViewById(R.id.recycler_list_data), 0).findViewById(R.id.tv_add));
        // After + the reloaded quantity is 4, so the total polls to 19.90 × 4 = 79.60.
        waitFor(() -> "￥ 79.60".equals(text(bar, R.id.tv_total_price)));
        click(bar.findViewById(R.id.ljgm_text_view));
        Intent intent = shadowOf(cart.getActivity()).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());
        // Checkout passes the ticked product as extras: 4 units of product 8 of shop 2.
        assertEquals(4, intent.getIntExtra("buyNumber", -1));
        assertEquals(8, intent.getIntExtra("ProductId", -1));
        assertEquals(2, intent.getIntExtra("ShopId", -1));
        ConfirmOrderActivity confirm = open(intent);
        assertEquals("竹纤维毛巾", text(confirm.findViewById(android.R.id.content), R.id.order_confirm_title_text));
        assertEquals("￥ 79.60", text(confirm.findViewById(android.R.id.content), R.id.confirm_price));
        // The confirm screen lists the chosen model, 粉色.
        assertEquals("粉色", text(row(confirm.findViewById(R.id.model_view_recycler), 0), R.id.text_view_1));

        // a second tap on the ticked box clears the choice
        click(row(cartList(cart), 0).findViewById(R.id.checkbox));
        // Unticking drops the total back to zero.
        assertEquals("￥ 0.00", text(bar, R.id.tv_total_price));
    }

    @Test
    public void deleteInEditModeRemovesTheSelectedProduct() {
        logInNewUser();
        addToCart(2, 8, 0, 1);
        // Two products of shop 2, goods 8 then goods 6, so the cart has two rows.
        addToCart(2, 6, 0, 2);
        CartFragment cart = cartTab();
        View bar = cart.getView();
        RecyclerView list = cartList(cart);
        assertEquals(2, list.getAdapter().getItemCount());
        // The product added last, goods 6, is row 0.
        assertEquals("印花抱枕", text(row(list, 0), R.id.tv_name));
        click(row(list, 0).findViewById(R.id.checkbox));
        // The title action switches the bar into edit mode, where the same button reads 删除.
        click(bar.findViewById(R.id.right_title_text));
        assertEquals("删除", text(bar, R.id.ljgm_text_view));
        click(bar.findViewById(R.id.ljgm_text_view));
        // In edit mode the button deletes instead of checking out, so no screen is started.
        assertNull(shadowOf(cart.getActivity()).getNextStartedActivity());
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("竹纤维毛巾", text(row(list, 0), R.id.tv_name));
        // the tick does not pass to the row that moved up: back in checkout mode nothing is chosen
        assertFalse(((CheckBox) row(list, 0).findViewById(R.id.checkbox)).isChecked());
        // Tapping the title again returns to checkout mode.
        click(bar.findViewById(R.id.right_title_text));
        ShadowToast.reset();
        click(bar.findViewById(R.id.ljgm_text_view));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void buyNowFromPopupOpensConfirmOrder() {
        logInNewUser();
        GoodsDetailsActivity goods = goods(1, 3);
        View popup = buyPopup(goods);
        // Chip 1 is model 107; one + makes quantity 2.
        click(row(chips(popup), 1));
        click(popup.findViewById(R.id.tv_add));
        click(popup.findViewById(R.id.buy_goods_shop));
        Intent intent = shadowOf(goods).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());
        // 立即购买 skips the cart and hands the chosen lines to ConfirmOrderActivity as the
        // serializable "ModelList": one line, model 107, quantity 2.
        List<GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO> lines =
                (List<GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO>) intent.getSerializableExtra("ModelList");
        assertEquals(1, lines.size());
        assertEquals(107, lines.get(0).getModelId());
        assertEquals(2, lines.get(0).getModelQuantity());
        ConfirmOrderActivity confirm = open(intent);
        // The confirm price is unit price times quantity: 299.00 × 2 = 598.00.
        assertEquals("￥ 598.00", text(confirm.findViewById(android.R.id.content), R.id.confirm_price));
        assertEquals("珍珠白", text(row(confirm.findViewById(R.id.model_view_recycler), 0), R.id.text_view_1));
        // The confirm screen turns the received lines into its own goodsModelBeans list, read here
        // by reflection.
        List<GoodsModelBean> sent = field(confirm, "goodsModelBeans");
        assertEquals(107, sent.get(0).getModelId());
        assertFalse(((PopupWindow) field(goods, "popupWindow")).isShowing());
    }
}
