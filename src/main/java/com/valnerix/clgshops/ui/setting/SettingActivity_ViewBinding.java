/*
 * Connects SettingActivity to its layout. The constructor finds the title, cache size and version
 * text views into the activity's fields, then wires eight clickable views so that each click
 * reaches onViewClicked, which tells them apart by id. unbind clears the fields, removes every
 * listener and drops the activity reference, and it may run only once per binding.
 */
package com.valnerix.clgshops.ui.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; that null is what marks the binding as cleared.
     */
    private SettingActivity target;

    private View view7f080093;
    private View view7f080016;
    private View view7f080002;
    private View view7f08041a;
    private View view7f0800cf;
    private View view7f080318;
    private View view7f08042b;
    private View view7f0802cd;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be in the
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent or the view has another type, and the
        // message names the field.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
        target.mTextClearNumView = Utils.findRequiredViewAsType(source, R.id.text_clear_num, "field 'mTextClearNumView'", AppCompatTextView.class);
        target.mVersionTextView = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'mVersionTextView'", AppCompatTextView.class);
        // The local view variable is reused for every clickable id; only the stored field keeps
        // each one.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view7f080093 = view;
        // Debounced: a click arriving right after another is ignored. The clicked view is passed
        // on so the activity's switch can match its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Personal_information, "method 'onViewClicked'");
        view7f080016 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.Account_security, "method 'onViewClicked'");
        view7f080002 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        view7f08041a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The cache-clear button goes through the same debounced handler, so a quick double tap
        // does not reach it twice.
        view = Utils.findRequiredView(source, R.id.clear_text, "method 'onViewClicked'");
        view7f0800cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sb_setting_about, "method 'onViewClicked'");
        view7f080318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.version_layout, "method 'onViewClicked'");
        view7f08042b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_yx_linear, "method 'onViewClicked'");
        view7f0802cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Calling unbind twice throws here, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are nulled so it holds no views after unbinding.
        target.mTitleView = null;
        target.mTextClearNumView = null;
        target.mVersionTextView = null;

        // Each listener is removed before its field is dropped, so the views no longer call back
        // into the activity.
        view7f080093.setOnClickListener(null);
        view7f080093 = null;
        view7f080016.setOnClickListener(null);
        view7f080016 = null;
        view7f080002.setOnClickListener(null);
        view7f080002 = null;
        view7f08041a.setOnClickListener(null);
        view7f08041a = null;
        view7f0800cf.setOnClickListener(null);
        view7f0800cf = null;
        view7f080318.setOnClickListener(null);
        view7f080318 = null;
        view7f08042b.setOnClickListener(null);
        view7f08042b = null;
        view7f0802cd.setOnClickListener(null);
        view7f0802cd = null;
    }
}
