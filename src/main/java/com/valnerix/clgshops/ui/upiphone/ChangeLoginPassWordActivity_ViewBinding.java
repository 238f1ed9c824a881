/*
 * Binds the change-login-password layout to its activity by finding each required view and storing
 * it with a type check. Views handled by onViewClicked get a debouncing listener, and the view is
 * also recorded in a field of this class. The top bar, title and four inputs are bound by type
 * only. unbind releases everything through the recorded views, and it refuses to run twice.
 */
package com.valnerix.clgshops.ui.upiphone;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.EditTextField;

public class ChangeLoginPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses null to detect a repeated call.
   */
  private ChangeLoginPassWordActivity target;

  /**
   * Each clickable view is recorded so its listener can be removed later. btnBackView has no
   * matching field on the activity.
   */
  private View tvSubmitView;
  private View codeOnclickView;
  private View lookImageView;
  private View lookRoundedView;
  private View btnBackView;

  public ChangeLoginPassWordActivity_ViewBinding(ChangeLoginPassWordActivity target) {
    // Looks up views under the window's decor view, so this must run after the content layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeLoginPassWordActivity_ViewBinding(final ChangeLoginPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    // Bound by type with no listener. A view of another type under fl_top makes the lookup throw.
    target.mViewTopMenu = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mViewTopMenu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", AppCompatTextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_onclick_view, "field 'mCodeOnclickView' and method 'onViewClicked'");
    // The layout must declare a CountdownView here, otherwise the cast throws an error that names
    // mCodeOnclickView.
    target.mCodeOnclickView = Utils.castView(view, R.id.code_onclick_view, "field 'mCodeOnclickView'", CountdownView.class);
    codeOnclickView = view;
    // The debouncing listener lets one click through until its reset runs, so rapid taps cannot
    // send several code requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mForgetIphoneEditText = Utils.findRequiredViewAsType(source, R.id.forget_iphone_edit_text, "field 'mForgetIphoneEditText'", EditTextField.class);
    target.mForgetCodeEditText = Utils.findRequiredViewAsType(source, R.id.forget_code_edit_text, "field 'mForgetCodeEditText'", EditTextField.class);
    target.mForgetPasswordEditText = Utils.findRequiredViewAsType(source, R.id.forget_password_edit_text, "field 'mForgetPasswordEditText'", EditTextField.class);
    target.mForgetPassEditText = Utils.findRequiredViewAsType(source, R.id.forget_pass_edit_text, "field 'mForgetPassEditText'", EditTextField.class);
    view = Utils.findRequiredView(source, R.id.forget_look_image_view, "field 'mForgetLookImageView' and method 'onViewClicked'");
    target.mForgetLookImageView = Utils.castView(view, R.id.forget_look_image_view, "field 'mForgetLookImageView'", RoundedImageView.class);
    lookImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_look_rounded, "field 'mForgetLookRounded' and method 'onViewClicked'");
    target.mForgetLookRounded = Utils.castView(view, R.id.forget_look_rounded, "field 'mForgetLookRounded'", RoundedImageView.class);
    lookRoundedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back is found without a type because only its click is handled.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeLoginPassWordActivity target = this.target;
    // A second unbind throws rather than running the cleanup on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields is what makes the countdown callbacks' null checks skip work after
    // teardown.
    target.mTitleView = null;
    target.mViewTopMenu = null;
    target.mTvSubmit = null;
    target.mCodeOnclickView = null;
    target.mForgetIphoneEditText = null;
    target.mForgetCodeEditText = null;
    target.mForgetPasswordEditText = null;
    target.mForgetPassEditText = null;
    target.mForgetLookImageView = null;
    target.mForgetLookRounded = null;

    // Removing the listeners leaves no callback from the views back into the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    codeOnclickView.setOnClickListener(null);
    codeOnclickView = null;
    lookImageView.setOnClickListener(null);
    lookImageView = null;
    lookRoundedView.setOnClickListener(null);
    lookRoundedView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
