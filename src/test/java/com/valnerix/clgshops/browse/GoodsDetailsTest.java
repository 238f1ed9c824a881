/*
 * Opens goods details screens, either from the home hot list through headphones or directly with
 * "ShopId" and "GoodsId" extras, and checks what they show and start. Popups for models,
 * parameters, customer service and sharing are read with popup, and started screens with next or
 * the application's shadow. Tests that buy or favorite call logInNewUser first, because without a
 * login the favorite button opens LoginActivity. The favorite state is read from the resource id
 * its icon was created from, and the share test uses Robolectric's package manager to decide
 * whether WeChat is installed.
 */
package com.valnerix.clgshops.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cc.shinichi.library.ImagePreviewActivity;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.home.HomeFragment;
import com.valnerix.clgshops.ui.myorder.confirm.ConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Goods details, their parameters and image preview, favorite, share to WeChat, customer service. */
public class GoodsDetailsTest extends BrowseBase {

    /** The details of the first hot product (蓝牙降噪耳机, shop 1), opened from the home page. */
    private static GoodsDetailsActivity headphones() throws Exception {
        HomeFragment home = home();
        row(home.getView().findViewById(R.id.home_hot_list_recycle), 0).performClick();
        GoodsDetailsActivity details = open(next(home.getActivity(), GoodsDetailsActivity.class));
        TextView price = details.findViewById(R.id.text_price_view);
        // The screen is returned only once the price "￥299.00" shows, which means the product's
        // details have arrived.
        waitFor(() -> "￥299.00".contentEquals(price.getText()));
        return details;
    }

    private static String text(GoodsDetailsActivity screen, int id) {
        // The activity overload searches the whole window, so views outside the content layout are
        // found too.
        return text(screen.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static int favoriteIcon(GoodsDetailsActivity details) {
        // In getCompoundDrawablesRelative, index 1 is the top drawable. The callers compare its
        // source with R.mipmap.sc_icon before favoriting and R.mipmap.lpsc_icon after.
        Drawable top = ((TextView) details.findViewById(R.id.lp_sc_text_view)).getCompoundDrawablesRelative()[1];
        return shadowOf(top).getCreatedFromResId();
    }

    @Test
    public void detailsShowProductModelsShopGoodsAndParameters() throws Exception {
        GoodsDetailsActivity details = headphones();
        waitFor(() -> "蓝牙降噪耳机".equals(text(details, R.id.text_name_view)));
        assertEquals(View.VISIBLE, details.findViewById(R.id.price_qi_text).getVisibility());
        assertEquals("373.75", text(details, R.id.text_price_view2));
        assertEquals("广东深圳", text(details, R.id.text_view_6));
        assertEquals("臻选旗舰店", text(details, R.id.text_title_view_1));
        assertEquals(R.mipmap.sc_icon, favoriteIcon(details));
        RecyclerView images = details.findViewById(R.id.image_list_view);
        // The product's long images arrive separately from the name, so the test waits for their
        // two items.
        waitFor(() -> images.getAdapter().getItemCount() == 2);

        RecyclerView shopGoods = details.findViewById(R.id.shops_item_view_recycler);
        // Asking for row 1 also waits until at least two of the shop's goods are present; only
        // then is the total of five checked.
        View cap = row(shopGoods, 1);
        assertEquals(5, shopGoods.getAdapter().getItemCount());
        assertEquals("￥39.00", text(cap, R.id.text_price_view));
        cap.performClick();
        Intent other = next(details, GoodsDetailsActivity.class);
        // The cap is listed by shop 1 but opens under shop 3.
        assertEquals(2, other.getIntExtra("GoodsId", -1));
        assertEquals(3, other.getIntExtra("ShopId", -1));
        click(details.findViewById(R.id.open_shops_view));
        assertEquals(1, next(details, DetailsRecommendedActivity.class).getIntExtra("ShopId", -1));

        click(details.findViewById(R.id.cs_text_view));
        // cs_text_view opens the parameter popup, and its first row pairs 型号 with the model
        // values.
        View row = row(popup().findViewById(R.id.recycler_list_data), 0);
        assertEquals("型号", text(row, R.id.one_text_view));
        assertEquals("曜石黑/珍珠白", text(row, R.id.two_text_view));

        // The xbanner's first child is its ViewPager, with three images.
        ViewPager banner = (ViewPager) ((ViewGroup) details.findViewById(R.id.xbanner)).getChildAt(0);
        assertEquals(3, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        Intent preview = next(details, ImagePreviewActivity.class);
        open(preview);
        // The preview receives the image list under the "cc.shinichi.library.images" extra, and
        // open checks that the preview screen can start with it.
        List<String> shown = preview.getStringArrayListExtra("cc.shinichi.library.images");
        assertEquals(3, shown.size());
        assertTrue(shown.get(2), shown.get(2).endsWith("/img/product_3_c.png"));
    }

    @Test
    public void pricesWithCentsShowTheirCents() throws Exception {
        // 竹纤维毛巾 costs 19.90, and it is the fourth of its shop 2's goods
        GoodsDetailsActivity towel = open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("ShopId", 2).putExtra("GoodsId", 8));
        TextView price = towel.findViewById(R.id.text_price_view);
        waitFor(() -> price.getText().length() > 0);
        assertEquals("￥19.90", price.getText().toString());
        // Row 3 is the fourth of the shop's goods, and the list shows the same cents as the price.
        assertEquals("￥19.90", text(row(towel.findViewById(R.id.shops_item_view_recycler), 3), R.id.text_price_view));
    }

    @Test
    public void buyAndModelsDoNothingWithoutTheDetails() throws Exception {
        logInNewUser();
        // a product the server does not have: its details never arrive
        GoodsDetailsActivity gone = open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("ShopId", 1).putExtra("GoodsId", 99));
        click(gone.findViewById(R.id.cs_text_view));
        click(gone.findViewById(R.id.ljgm_text_view));
        // No popup was shown earlier in this test, so a null latest popup means neither the
        // parameters tap nor the buy tap opened one.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void plusKeepsTheQuantityWithinTheChosenModelsStock() throws Exception {
        logInNewUser();
        // 运动速干T恤: 灰色 M has about 100 in stock, 灰色 XL about 5 (other tests' orders take some)
        GoodsDetailsActivity shirt = open(new Intent(RuntimeEnvironment.getApplication(), GoodsDetailsActivity.class)
                .putExtra("ShopId", 1).putExtra("GoodsId", 9));
        waitFor(() -> "运动速干T恤".equals(text(shirt, R.id.text_name_view)) && text(shirt, R.id.text_price_view).length() > 0);
        click(shirt.findViewById(R.id.ljgm_text_view));
        View popup = popup();
        // Row 0 of color_recycler_view holds its own chip list, and chip 1 is 灰色 XL.
        RecyclerView chips = row(popup.findViewById(R.id.color_recycler_view), 0).findViewById(R.id.chic_recycler_view);
        View xl = row(chips, 1);
        // The quantity starts at 1, so six presses of plus give 7, which is more than XL's stock.
        for (int i = 0; i < 6; i++) {
            click(popup.findViewById(R.id.tv_add));
        }
        assertEquals("7", text(popup, R.id.tv_num_app));
        click(xl);
        // The stock is read by removing every non-digit from text_view_plage, and it must be below
        // the 7 already chosen.
        int stock = Integer.parseInt(text(popup, R.id.text_view_plage).replaceAll("\\D", ""));
        assertTrue(stock < 7);
        // After switching to XL with 7 chosen, one more plus brings the quantity down to the
        // stock; with a stock of 5 it shows "5".
        click(popup.findViewById(R.id.tv_add));
        assertEquals(String.valueOf(stock), text(popup, R.id.tv_num_app));
        click(popup.findViewById(R.id.buy_goods_shop));
        // The chosen quantity reaches ConfirmOrderActivity as "buyNumber".
        assertEquals(stock, next(shirt, ConfirmOrderActivity.class).getIntExtra("buyNumber", -1));
    }

    @Test
    public void customerServiceDialsAContactOrSaysThereIsNone() throws Exception {
        GoodsDetailsActivity details = headphones();
        // the contacts come with the shop (shop/getById): the list opens once they have arrived
        waitFor(() -> {
            // The tap is repeated inside the wait because it opens no list until the contacts have
            // arrived; the loop ends once a popup exists.
            click(details.findViewById(R.id.sc_text_view));
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        RecyclerView contacts = popup().findViewById(R.id.dialog_kf_recycler_view);
        View second = row(contacts, 1);
        assertEquals(2, contacts.getAdapter().getItemCount());
        assertEquals("售后客服", text(second, R.id.ke_fu_name));
        second.findViewById(R.id.iphone_service_linear).performClick();
        // The phone button starts ACTION_DIAL with a tel uri instead of placing the call.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001002", dial.getData().toString());

        // the cap opened under the agent shop 3, which lists no contacts
        Intent intent = new Intent(details, GoodsDetailsActivity.class).putExtra("ShopId", 3).putExtra("GoodsId", 2);
        GoodsDetailsActivity cap = open(intent);
        waitFor(() -> "刺绣棒球帽".equals(text(cap, R.id.text_name_view)));
        click(cap.findViewById(R.id.sc_text_view));
        // Without contacts, the tap shows a toast instead of a popup.
        assertEquals("暂无客服电话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favoriteAsksForLoginThenFavoritesAndUnfavorites() throws Exception {
        GoodsDetailsActivity details = headphones();
        click(details.findViewById(R.id.lp_sc_text_view));
        // Without a login, tapping favorite starts LoginActivity and changes nothing else.
        next(details, LoginActivity.class);

        logInNewUser();
        // A new screen is opened after the login so that the details load for the new user.
        GoodsDetailsActivity mine = headphones();
        waitFor(() -> "蓝牙降噪耳机".equals(text(mine, R.id.text_name_view)));
        click(mine.findViewById(R.id.lp_sc_text_view));
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.lpsc_icon, favoriteIcon(mine));
        // the details reload after the tap and show the product's two long images once
        waitForAnswer(mine);
        assertEquals(2, ((RecyclerView) mine.findViewById(R.id.image_list_view)).getAdapter().getItemCount());
        // opened again, the product shows as a favorite (the server's remark), so the next tap removes it
        GoodsDetailsActivity again = headphones();
        // The favorite remark comes with the details, so the test waits for the icon before
        // tapping again.
        waitFor(() -> favoriteIcon(again) == R.mipmap.lpsc_icon);
        click(again.findViewById(R.id.lp_sc_text_view));
        waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.sc_icon, favoriteIcon(again));
        // A third, fresh screen shows whether the removal stuck, and not just the icon change on
        // the screen that was tapped.
        GoodsDetailsActivity last = headphones();
        waitFor(() -> "蓝牙降噪耳机".equals(text(last, R.id.text_name_view)));
        assertEquals(R.mipmap.sc_icon, favoriteIcon(last));
    }

    @Test
    public void shareGoesThroughTheWeChatSdk() throws Exception {
        GoodsDetailsActivity details = headphones();
        waitFor(() -> "蓝牙降噪耳机".equals(text(details, R.id.text_name_view)));
        Application app = RuntimeEnvironment.getApplication();
        // as on a device, an activity no installed app provides cannot be started
        shadowOf(app).checkActivities(true);
        click(details.findViewById(R.id.enging_arrcow));
        // The toast log is cleared so that the null check afterwards covers only the share tap.
        ShadowToast.reset();
        click(popup().findViewById(R.id.wx_share_linear));
        // no WeChat on this device: the popup closes and nothing else happens
        assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Installing the package and registering its WXEntryActivity is enough for the SDK's start
        // to go through.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.tencent.mm", "com.tencent.mm.plugin.base.stub.WXEntryActivity"));
        // Each pair holds a popup button and the WeChat scene it must send: the chat session or
        // the timeline.
        int[][] options = {{R.id.wx_share_linear, SendMessageToWX.Req.WXSceneSession},
                {R.id.wx_pyq_linear, SendMessageToWX.Req.WXSceneTimeline}};
        for (int[] option : options) {
            click(details.findViewById(R.id.enging_arrcow));
            click(popup().findViewById(option[0]));
            assertFalse(shadowOf(app).getLatestPopupWindow().isShowing());
            Intent sent = shadowOf(app).getNextStartedActivity();
            assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", sent.getComponent().getClassName());
            assertEquals("weixin://sendreq?appid=YOUR_WX_APP_ID", sent.getStringExtra("_mmessage_content"));
            // The request is rebuilt from the intent's extras to read back its scene and message.
            SendMessageToWX.Req req = new SendMessageToWX.Req(sent.getExtras());
            assertEquals(option[1], req.scene);
            assertEquals(WXMediaMessage.IMediaObject.TYPE_IMAGE, req.message.getType());
            // The image message carries non-empty thumbnail bytes.
            assertTrue(req.message.thumbData.length > 0);
        }
    }
}
