/*
 * Registers the app with the WeChat SDK once per instance and sends share requests through that
 * same api object, so the constructor must have run before shareWx. bmpToByteArray turns a bitmap
 * into JPEG bytes for the message.
 */
package com.valnerix.clgshops.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shares a message through the WeChat app: scene WXSceneSession to a chat, WXSceneTimeline to the moments timeline.
 */
public class ShareWx {
    /**
     * The same app id as WXEntryActivity, which receives the share result.
     */
    private static final String APP_ID = "YOUR_WX_APP_ID";

    private final IWXAPI api;

    public ShareWx(Activity activity) {
        api = WXAPIFactory.createWXAPI(activity, APP_ID, false);
        api.registerApp(APP_ID);
    }

    public void shareWx(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The time-stamped transaction string gives each request its own id.
        req.transaction = "img" + System.currentTimeMillis();
        req.message = msg;
        // Any scene other than the timeline value falls back to a chat, so an unknown value still
        // sends.
        req.scene = scene == SendMessageToWX.Req.WXSceneTimeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * JPEG bytes of the bitmap (small enough for a WeChat thumbnail at the sizes used).
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, output);
        // Recycling happens only after compress has read the pixels. The bitmap cannot be drawn
        // afterwards, so a caller that still shows it must pass false.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
