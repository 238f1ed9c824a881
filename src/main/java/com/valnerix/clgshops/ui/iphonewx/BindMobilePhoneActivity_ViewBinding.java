/*
 * Connects BindMobilePhoneActivity's annotated fields and its onViewClicked handler to views found
 * under a root view; the one-argument constructor uses the activity window's decor view as that
 * root. Three views get a debouncing click listener that forwards to onViewClicked. unbind undoes
 * this: it nulls the activity's view fields, removes the listeners and, when called a second time,
 * throws.
 */
package com.valnerix.clgshops.ui.iphonewx;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.EditTextField;

public final class BindMobilePhoneActivity_ViewBinding implements Unbinder {
  /**
   * A null target marks the bindings as already cleared.
   */
  private BindMobilePhoneActivity target;

  /**
   * These three references are kept only so unbind can detach their listeners.
   */
  private View viewCountdown;

  private View viewBack;

  private View viewSubmit;

  public BindMobilePhoneActivity_ViewBinding(BindMobilePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindMobilePhoneActivity_ViewBinding(final BindMobilePhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately if a view with this id is missing or has a
    // different type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleTextView'", AppCompatTextView.class);
    target.mEdiphoneEditTextView = Utils.findRequiredViewAsType(source, R.id.ed_iphone_edit_text, "field 'mEdiphoneEditTextView'", EditTextField.class);
    target.mEditBindCodeTextView = Utils.findRequiredViewAsType(source, R.id.edit_bind_code_text, "field 'mEditBindCodeTextView'", EditTextField.class);
    // The countdown view is both a field and a click target, so it is looked up once, then cast
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.cv_password_forget_countdown, "field 'mCvPasswordForgetCountDown' and method 'onViewClicked'");
    target.mCvPasswordForgetCountDown = Utils.castView(view, R.id.cv_password_forget_countdown, "field 'mCvPasswordForgetCountDown'", CountdownView.class);
    viewCountdown = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap causes
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the cleanup, so any later
    // unbind call hits the check and throws.
    BindMobilePhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mEdiphoneEditTextView = null;
    target.mEditBindCodeTextView = null;
    // After this, the activity's countdown callbacks find a null view and return early.
    target.mCvPasswordForgetCountDown = null;

    viewCountdown.setOnClickListener(null);
    viewCountdown = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
