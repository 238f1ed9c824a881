package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.Toast;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for XUpdate's UpdateManager: one update check. It GETs the update URL with the params
 * as query string on OkHttp's thread, gives the body to the app's parser, then on the main thread
 * shows a dialog with the new version's name and content when there is an update, or the toast
 * "已是最新版本" when not. Downloading and installing the APK is not done: the dialog only informs.
 */
public class UpdateManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final Builder builder;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        this.builder = builder;
    }

    private void update() {
        HttpUrl url = builder.updateUrl == null ? null : HttpUrl.parse(builder.updateUrl);
        if (url == null) {
            toast("检查更新失败");
            return;
        }
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, Object> param : builder.params.entrySet()) {
            urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }
        Request request = new Request.Builder().url(urlBuilder.build()).get().build();
        // The request goes through this class's own OkHttpClient, unlike XUpdate, which sends
        // update checks through the IUpdateHttpService set on its global configuration.
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                toast("检查更新失败");
            }

            @Override
            public void onResponse(Call call, Response response) {
                UpdateEntity entity;
                try {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    entity = builder.updateParser.parseJson(response.body().string());
                } catch (Exception e) {
                    toast("检查更新失败");
                    return;
                } finally {
                    response.close();
                }
                mainHandler.post(() -> showResult(entity));
            }
        });
    }

    private void showResult(UpdateEntity entity) {
        Context context = builder.context;
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (entity == null || !entity.isHasUpdate()) {
            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        // When force is set, this dialog only stops back-press and outside-tap dismissal, and its
        // single button still closes it. XUpdate instead keeps a forced update's prompt open with
        // no way to skip it.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle("发现新版本 " + entity.getVersionName())
                .setMessage(entity.getUpdateContent())
                .setPositiveButton("确定", null)
                .setCancelable(!entity.isForce())
                .show();
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (button != null && builder.themeColor != 0) {
            button.setTextColor(builder.themeColor);
        }
    }

    private void toast(String text) {
        mainHandler.post(() -> Toast.makeText(builder.context, text, Toast.LENGTH_SHORT).show());
    }

    /**
     * Stand-in for XUpdate's UpdateManager.Builder: collects the check's settings; update() runs it.
     */
    public static class Builder {

        private final Context context;
        private String updateUrl;
        private Map<String, Object> params = new HashMap<>();
        private int themeColor;
        private IUpdateParser updateParser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder params(Map<String, Object> params) {
            this.params = params == null ? new HashMap<>() : params;
            return this;
        }

        /**
         * Colour of the dialog's button.
         */
        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        public void update() {
            new UpdateManager(this).update();
        }
    }
}
