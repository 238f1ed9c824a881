/*
 * Builds the consent dialog. The Builder collects the title, message, button texts and listeners.
 * create inflates custom_dialog, fills in the title, loads the message into a WebView, wires both
 * buttons through bindButton and sizes the window. Each create call makes a new dialog from the
 * builder's current values and does not show it; the caller must call show.
 */
package com.valnerix.clgshops.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.valnerix.clgshops.R;

/**
 * A two-button dialog whose message is a web page (a URL, such as an http(s) page or an app asset) or an HTML text; used for the
 * privacy-policy consent. It cannot be cancelled: one of the buttons must be pressed.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Every setter returns the builder so calls can be chained; a button text that is never set
     * stays null, which hides that button.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // The no-title feature must be requested before setContentView; requesting a window
            // feature after content has been added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_dialog);
            // Back presses and outside touches leave the dialog open.
            dialog.setCancelable(false);
            ((TextView) dialog.findViewById(R.id.custom_dialog_title)).setText(title);
            WebView webView = dialog.findViewById(R.id.custom_dialog_message);
            if (message != null && message.contains("://")) {
                webView.loadUrl(message);
            } else {
                webView.loadDataWithBaseURL(null, message == null ? "" : message, "text/html", "utf-8", null);
            }
            bindButton(dialog, R.id.custom_dialog_positive, positiveText, positiveListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, R.id.custom_dialog_negative, negativeText, negativeListener, DialogInterface.BUTTON_NEGATIVE);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // The window is 85% of the screen width, for example 918 px on a 1080 px display.
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.85f);
                window.setAttributes(lp);
            }
            return dialog;
        }

        private void bindButton(final CustomDialog dialog, int id, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            TextView button = dialog.findViewById(id);
            // A null text removes the button from the layout (GONE), so a one-button dialog simply
            // leaves out one setter.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When a listener is given, dismissing the dialog is left to that listener;
                    // without one, a tap just closes the dialog.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
