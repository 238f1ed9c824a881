/*
 * Covers the 个人信息 screen and the real-name screens. openInformation walks 我的 → 设置 → 个人信息 and waits
 * until that screen has filled the nickname; the tests then change the signature through a
 * result-returning editor, change the nickname through the server, and upload an avatar picked
 * from pictures placed on the device. The real-name application is driven through each field
 * check, then through both card uploads and a server refusal. Two tests check that
 * RealNameActivity is read-only for the seeded verified merchant and open for input for a new
 * user. shows() reads Glide's last request from an image view to tell whether the server's image
 * finished loading.
 */
package com.valnerix.clgshops.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.setting.SettingActivity;
import com.valnerix.clgshops.ui.setting.info.InformationActivity;
import com.valnerix.clgshops.ui.setting.infosing.InformationSettingActivity;
import com.valnerix.clgshops.ui.warehouse.RealNameActivity;
import com.valnerix.clgshops.ui.warehouse.RealNameAuthActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * 个人信息 and the real-name application.
 */
public class InformationTest extends PersonalBase {

    /** 我的 → 设置 → 个人信息, once its own user-info fetch has filled the nickname. */
    private static InformationActivity openInformation(ActivityController<MainActivity> main, String nickname) {
        click(mine(main.get()).findViewById(R.id.setting_id));
        SettingActivity setting = next(main.get());
        click(setting.findViewById(R.id.Personal_information));
        InformationActivity info = next(setting);
        waitForAnswer(info);
        // The nickname is checked only after waitForAnswer, since it is filled in from the
        // screen's own fetch.
        assertEquals(nickname, text(info, R.id.nick_name_text));
        return info;
    }

    @Test
    public void nicknameAndSignatureAreSavedAndShownOnMine() {
        String phone = logInNewUser();
        ActivityController<MainActivity> main = openMine();
        InformationActivity info = openInformation(main, server.user(phone).getString("nickname"));

        click(info.findViewById(R.id.qianming_ics));
        ShadowActivity.IntentForResult request = shadowOf(info).getNextStartedActivityForResult();
        // The editor is started for a result with code 300; the test opens it from that intent and
        // hands the result back itself with receiveResult.
        assertEquals(300, request.requestCode);
        InformationSettingActivity signature = (InformationSettingActivity) open(request.intent);
        EditText field = signature.findViewById(R.id.edit_info_text);
        field.setText("   ");
        click(signature.findViewById(R.id.right_title_text));
        // A signature of spaces only is refused like an empty one, and the editor stays open.
        assertEquals("请输入个性签名", ShadowToast.getTextOfLatestToast());
        assertFalse(signature.isFinishing());
        field.setText("每天好心情");
        // The counter shows characters typed against a limit of 100: "每天好心情" has 5 characters,
        // giving "5/100".
        assertEquals("5/100", text(signature, R.id.number_id));
        click(signature.findViewById(R.id.right_title_text));
        assertTrue(signature.isFinishing());
        shadowOf(info).receiveResult(request.intent, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        assertEquals("每天好心情", text(info, R.id.signature));

        // the server refuses an empty nickname and the screen shows why
        ((EditText) info.findViewById(R.id.nick_name_text)).setText("");
        click(info.findViewById(R.id.right_title_text));
        waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) info.findViewById(R.id.nick_name_text)).setText("小厨");
        click(info.findViewById(R.id.right_title_text));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        comeBack(main);
        waitFor(() -> text(mine(main.get()), R.id.nick_name).equals("小厨"));
        // The signature is shown on 我的 in the img_level view.
        assertEquals("每天好心情", text(mine(main.get()), R.id.img_level));
    }

    @Test
    public void anAvatarPickedOnTheDeviceIsUploadedAndShownOnMine() throws Exception {
        String phone = logInNewUser();
        // The picture is placed on the device before any screen opens, so the album picker can
        // offer it.
        pictureOnDevice("avatar.png");
        ActivityController<MainActivity> main = openMine();
        ImageView avatar = mine(main.get()).findViewById(R.id.avater_img);
        InformationActivity info = openInformation(main, server.user(phone).getString("nickname"));
        click(info.findViewById(R.id.fl_person_data_avatar));
        // xiangce_text is the album option of the popup.
        click(popup().findViewById(R.id.xiangce_text));
        pickPicture(info, "avatar.png");
        // Polls the server's record until avatar is set and begins with "up", then keeps that name
        // to look for in both image views.
        waitFor(() -> server.user(phone).getString("avatar") != null && server.user(phone).getString("avatar").startsWith("up"));

        String uploaded = server.user(phone).getString("avatar");
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> shows(info.findViewById(R.id.iv_person_data_avatar), uploaded));
        comeBack(main);
        // 我的 is brought back and must load the same uploaded image as the 个人信息 screen.
        waitFor(() -> shows(avatar, uploaded));
    }

    /** Whether Glide's last request on the view loaded the server's image of this name. */
    private static boolean shows(ImageView view, String name) {
        Request request = (Request) view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        // Glide keeps its request in the view's tag under glide_custom_view_target_tag. The match
        // needs "/" before the name and a completed request, so a request that is still loading or
        // points at another image returns false.
        return request != null && request.toString().contains("/" + name) && request.isComplete();
    }

    @Test
    public void theRealNameApplicationUploadsBothCardsAndWaitsForReview() throws Exception {
        logInNewUser();
        pictureOnDevice("card_front.png");
        pictureOnDevice("card_back.png");
        ActivityController<MainActivity> main = openMine();
        click(mine(main.get()).findViewById(R.id.To_switch_identities));
        // For a new, unverified user the switch opens a popup whose tv_positive leads to the
        // real-name application instead of switching.
        click(popup().findViewById(R.id.tv_positive));
        RealNameAuthActivity auth = next(main.get());
        View save = auth.findViewById(R.id.right_title_text);
        click(save);
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.realname_text)).setText("赵六");
        click(save);
        assertEquals("请输入您的身份证号", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.idcard_text)).setText("11010119900101123");
        click(save);
        // 17 characters fail the length check, while the 18 used next pass on to the photo
        // prompts.
        assertEquals("身份证号输入有误", ShadowToast.getTextOfLatestToast());
        ((EditText) auth.findViewById(R.id.idcard_text)).setText("110101199001011234");
        click(save);
        assertEquals("请上传身份证正面照", ShadowToast.getTextOfLatestToast());

        click(auth.findViewById(R.id.card_front));
        click(popup().findViewById(R.id.xiangce_text));
        pickPicture(auth, "card_front.png");
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        click(save);
        assertEquals("请上传身份证反面照", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts keeps the wait below from matching the front card's earlier 上传成功.
        ShadowToast.reset();
        click(auth.findViewById(R.id.card_back));
        click(popup().findViewById(R.id.xiangce_text));
        pickPicture(auth, "card_back.png");
        waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // 18 characters pass the screen's check; the server refuses a malformed number and the screen stays
        ((EditText) auth.findViewById(R.id.idcard_text)).setText("11010119900101123Y");
        click(save);
        waitFor(() -> "身份证号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(auth.isFinishing());
        ((EditText) auth.findViewById(R.id.idcard_text)).setText("110101199001011234");
        click(save);
        waitFor(auth::isFinishing);
        // A successful save finishes the screen and shows this toast.
        assertEquals("实名完成，等待审核", ShadowToast.getTextOfLatestToast());
        comeBack(main);
        // 我的 now shows 审核中 under user_mobile, and the switch only answers with a toast instead of
        // a popup.
        waitFor(() -> text(mine(main.get()), R.id.user_mobile).equals("审核中"));
        click(mine(main.get()).findViewById(R.id.To_switch_identities));
        assertEquals("信息审核中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theRealNameScreenShowsTheSavedNameAndNumberReadOnly() {
        // The seeded merchant account already has a verified real name.
        logIn("13800000002", "123456");
        ActivityController<MainActivity> main = openMine();
        InformationActivity info = openInformation(main, "臻选店主");
        assertEquals("已认证", text(info, R.id.real_name_auth));
        click(info.findViewById(R.id.real_layout));
        RealNameActivity real = next(info);
        assertEquals("王小明", text(real, R.id.realname_text));
        assertEquals("110101199001011234", text(real, R.id.idcard_text));
        // For a verified user the number cannot be edited, image_view_round is shown and the
        // Linear_view1 input block is hidden.
        assertFalse(real.findViewById(R.id.idcard_text).isFocusable());
        assertEquals(View.VISIBLE, real.findViewById(R.id.image_view_round).getVisibility());
        assertNotEquals(View.VISIBLE, real.findViewById(R.id.Linear_view1).getVisibility());
    }

    @Test
    public void theRealNameScreenOfAnUnverifiedUserIsOpenForInput() {
        String phone = logInNewUser();
        ActivityController<MainActivity> main = openMine();
        InformationActivity info = openInformation(main, server.user(phone).getString("nickname"));
        assertEquals("未认证", text(info, R.id.real_name_auth));
        click(info.findViewById(R.id.real_layout));
        RealNameActivity real = next(info);
        // For an unverified user the number is editable and the Linear_view1 block is shown.
        assertTrue(real.findViewById(R.id.idcard_text).isFocusable());
        assertEquals(View.VISIBLE, real.findViewById(R.id.Linear_view1).getVisibility());
    }
}
