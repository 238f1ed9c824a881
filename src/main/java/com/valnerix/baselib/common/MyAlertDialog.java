/*
 * Builds a custom two-button dialog from the baselib_alert_dialog layout and fills it through
 * chained setters. builder() inflates the layout, caches the four TextViews and creates the
 * Dialog. Every setter, show() and dismiss() works on those fields, so they must all be called
 * after builder(); before it they meet null fields. Colors are passed as color resource ids and
 * resolved through the context, and each button click only forwards to its listener interface.
 */
package com.valnerix.baselib.common;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valnerix.clgshops.R;

/**
 * Two-button alert: call builder() once, then the chained setters and show(). The buttons do not
 * close the dialog themselves; the listeners call dismiss().
 */
public class MyAlertDialog {

    /**
     * Used for inflation, for creating the Dialog and for resolving every color resource id.
     */
    private final Context context;
    /**
     * Null until builder() runs, like the four TextViews below.
     */
    private Dialog dialog;
    private TextView txtTitle;
    private TextView txtMsg;
    private TextView btnPos;
    private TextView btnNeg;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    public MyAlertDialog builder() {
        // Inflated with a null parent, so the window of the Dialog decides the final size rather
        // than a parent view.
        View view = LayoutInflater.from(context).inflate(R.layout.baselib_alert_dialog, null);
        txtTitle = view.findViewById(R.id.baselib_alert_title);
        txtMsg = view.findViewById(R.id.baselib_alert_msg);
        btnPos = view.findViewById(R.id.baselib_alert_positive);
        btnNeg = view.findViewById(R.id.baselib_alert_negative);
        dialog = new Dialog(context);
        // Has to come before setContentView, because Android rejects window features requested
        // after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    public MyAlertDialog setTitle(String title, int colorRes) {
        txtTitle.setText(title);
        // colorRes is a resource id such as R.color.x. A raw ARGB int fails the resource lookup.
        txtTitle.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public MyAlertDialog setMessage(String msg, int colorRes) {
        txtMsg.setText(msg);
        txtMsg.setTextColor(ContextCompat.getColor(context, colorRes));
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancel) {
        // With false, the back key no longer closes the dialog, so only the button listeners can
        // end it.
        dialog.setCancelable(cancel);
        return this;
    }

    public MyAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MyAlertDialog setPositiveButton(String text, int colorRes, final PositiveListner listener) {
        btnPos.setText(text);
        btnPos.setTextColor(ContextCompat.getColor(context, colorRes));
        btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPositiveClick();
            }
        });
        return this;
    }

    public MyAlertDialog setNegativeButton(String text, int colorRes, final NegativeListner listener) {
        btnNeg.setText(text);
        btnNeg.setTextColor(ContextCompat.getColor(context, colorRes));
        btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegativeClick();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface PositiveListner {
        void onPositiveClick();
    }

    public interface NegativeListner {
        void onNegativeClick();
    }
}
