/*
 * Connects LoginActivity's annotated fields and its click handler to views found under a root
 * view, and undoes this in unbind. The constructor looks up each required id, casts it to the
 * field's type and stores it on the target. Ten of those views also get a debouncing listener that
 * forwards to onViewClicked, and they are kept here so the listeners can be removed later. unbind
 * clears the target's fields first and the listeners second, and it may run only once.
 */
package com.valnerix.clgshops.ui.login;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.EditTextField;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value marks the bindings as already released.
     */
    private LoginActivity target;

    /**
     * Views that carry click listeners, kept only so unbind can detach them.
     */
    private View kjCodeViewRef;
    private View zhPasswordViewRef;
    private View unLoginPasswordViewRef;
    private View countdownViewRef;
    private View xieyiTextViewRef;
    private View fuwuXyTextViewRef;
    private View tvSubmitViewRef;
    private View closeViewRef;
    private View ivLoginWechatViewRef;
    private View registerTextViewRef;

    /**
     * Uses the window's decor view as the root, so ids are searched across the whole activity
     * layout.
     */
    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout. The description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.kjCodeView, "field 'mKjCodeTextView' and method 'onViewClicked'");
        target.mKjCodeTextView = Utils.castView(view, R.id.kjCodeView, "field 'mKjCodeTextView'", AppCompatTextView.class);
        kjCodeViewRef = view;
        // DebouncingOnClickListener drops a click that comes right after another handled one, so a
        // quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhPasswordView, "field 'mZhPasswordTextView' and method 'onViewClicked'");
        target.mZhPasswordTextView = Utils.castView(view, R.id.zhPasswordView, "field 'mZhPasswordTextView'", AppCompatTextView.class);
        zhPasswordViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.un_login_password, "field 'mUnLoginPasswordTextView' and method 'onViewClicked'");
        target.mUnLoginPasswordTextView = Utils.castView(view, R.id.un_login_password, "field 'mUnLoginPasswordTextView'", AppCompatTextView.class);
        unLoginPasswordViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one call and are not kept for
        // unbind.
        target.mCheckBoxView = Utils.findRequiredViewAsType(source, R.id.check_box_text, "field 'mCheckBoxView'", AppCompatCheckBox.class);
        target.mCodeLinearView = Utils.findRequiredViewAsType(source, R.id.codeLinearView, "field 'mCodeLinearView'", LinearLayout.class);
        target.mPasswordLinearView = Utils.findRequiredViewAsType(source, R.id.passwordLinearView, "field 'mPasswordLinearView'", LinearLayout.class);
        target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditTextField.class);
        target.mEtPasswordForgetCodeText = Utils.findRequiredViewAsType(source, R.id.et_password_forget_code, "field 'mEtPasswordForgetCodeText'", EditTextField.class);
        target.mEtLoginPasswordTextView = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPasswordTextView'", EditTextField.class);
        view = Utils.findRequiredView(source, R.id.cv_password_forget_countdown, "field 'mCvPasswordForgetCountDown' and method 'onViewClicked'");
        target.mCvPasswordForgetCountDown = Utils.castView(view, R.id.cv_password_forget_countdown, "field 'mCvPasswordForgetCountDown'", CountdownView.class);
        countdownViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mCheckBoxLableTextView = Utils.findRequiredViewAsType(source, R.id.check_box_lable, "field 'mCheckBoxLableTextView'", AppCompatCheckBox.class);
        // Click-only views set no field on the target; only their listener is attached.
        view = Utils.findRequiredView(source, R.id.xieyi_text_view, "method 'onViewClicked'");
        xieyiTextViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fuwu_xy_text_view, "method 'onViewClicked'");
        fuwuXyTextViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.closeView, "method 'onViewClicked'");
        closeViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_login_wechat, "method 'onViewClicked'");
        ivLoginWechatViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.register_text_view, "method 'onViewClicked'");
        registerTextViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null is what makes the countdown callbacks in LoginActivity skip
        // their view updates.
        target.mKjCodeTextView = null;
        target.mZhPasswordTextView = null;
        target.mUnLoginPasswordTextView = null;
        target.mCheckBoxView = null;
        target.mCodeLinearView = null;
        target.mPasswordLinearView = null;
        target.mEtLoginPhone = null;
        target.mEtPasswordForgetCodeText = null;
        target.mEtLoginPasswordTextView = null;
        target.mCvPasswordForgetCountDown = null;
        target.mCheckBoxLableTextView = null;

        // Removing each listener drops its reference to the target.
        kjCodeViewRef.setOnClickListener(null);
        kjCodeViewRef = null;
        zhPasswordViewRef.setOnClickListener(null);
        zhPasswordViewRef = null;
        unLoginPasswordViewRef.setOnClickListener(null);
        unLoginPasswordViewRef = null;
        countdownViewRef.setOnClickListener(null);
        countdownViewRef = null;
        xieyiTextViewRef.setOnClickListener(null);
        xieyiTextViewRef = null;
        fuwuXyTextViewRef.setOnClickListener(null);
        fuwuXyTextViewRef = null;
        tvSubmitViewRef.setOnClickListener(null);
        tvSubmitViewRef = null;
        closeViewRef.setOnClickListener(null);
        closeViewRef = null;
        ivLoginWechatViewRef.setOnClickListener(null);
        ivLoginWechatViewRef = null;
        registerTextViewRef.setOnClickListener(null);
        registerTextViewRef = null;
    }
}
