/*
 * Looks up each view of the password screen under a root view and stores it in the activity's
 * field, checking the type as it goes. Views that the activity handles clicks for get a debouncing
 * listener, and the view is also kept here. unbind uses that list to detach every listener without
 * searching the layout again. Clearing goes through target, so unbind runs only once and a second
 * call throws.
 */
package com.valnerix.clgshops.ui.updatepass;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.EditTextField;

/**
 * Binds the views of UpdataPassWordActivity and wires btn_back, tv_submit, code_onclick_view and
 * the two eye icons to onViewClicked. unbind undoes both steps.
 */
public class UpdataPassWordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null means the bindings were already released.
   */
  private UpdataPassWordActivity target;

  /**
   * Holds the back button only so unbind can remove its listener, since the activity keeps no
   * field for it.
   */
  private View view2131230867;

  /**
   * Like the field above, this and the next three keep a clicked view so unbind can reach it.
   */
  private View tvSubmitClickView;

  private View codeClickView;

  private View lookImageClickView;

  private View lookRoundedClickView;

  /**
   * Binds against the window's decor view, so the content layout must already be set. A required
   * id that is absent makes the lookup throw.
   */
  public UpdataPassWordActivity_ViewBinding(UpdataPassWordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdataPassWordActivity_ViewBinding(final UpdataPassWordActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener: it is found once, cast,
    // stored, then wired.
    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    // The description string goes into the exception if the id is missing or the type is wrong,
    // naming the field and method involved.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", AppCompatTextView.class);
    tvSubmitClickView = view;
    // The debouncing listener passes one click, then ignores more until it resets on the main
    // thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_onclick_view, "field 'mCodeOnclickView' and method 'onViewClicked'");
    target.mCodeOnclickView = Utils.castView(view, R.id.code_onclick_view, "field 'mCodeOnclickView'", AppCompatTextView.class);
    codeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler use the single find-and-cast call and keep no extra
    // reference.
    target.mForgetIphoneEditText = Utils.findRequiredViewAsType(source, R.id.forget_iphone_edit_text, "field 'mForgetIphoneEditText'", EditTextField.class);
    target.mForgetCodeEditText = Utils.findRequiredViewAsType(source, R.id.forget_code_edit_text, "field 'mForgetCodeEditText'", EditTextField.class);
    target.mForgetPasswordEditText = Utils.findRequiredViewAsType(source, R.id.forget_password_edit_text, "field 'mForgetPasswordEditText'", EditTextField.class);
    target.mForgetPassEditText = Utils.findRequiredViewAsType(source, R.id.forget_pass_edit_text, "field 'mForgetPassEditText'", EditTextField.class);
    view = Utils.findRequiredView(source, R.id.forget_look_image_view, "field 'mForgetLookImageView' and method 'onViewClicked'");
    target.mForgetLookImageView = Utils.castView(view, R.id.forget_look_image_view, "field 'mForgetLookImageView'", RoundedImageView.class);
    lookImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_look_rounded, "field 'mForgetLookRounded' and method 'onViewClicked'");
    target.mForgetLookRounded = Utils.castView(view, R.id.forget_look_rounded, "field 'mForgetLookRounded'", RoundedImageView.class);
    lookRoundedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back has no activity field, so it is found untyped and only its listener reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view2131230867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdataPassWordActivity target = this.target;
    // Fails at once on a repeated unbind instead of failing later on a null view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.mTitleView = null;
    target.mTvSubmit = null;
    target.mCodeOnclickView = null;
    target.mForgetIphoneEditText = null;
    target.mForgetCodeEditText = null;
    target.mForgetPasswordEditText = null;
    target.mForgetPassEditText = null;
    target.mForgetLookImageView = null;
    target.mForgetLookRounded = null;

    // Each stored view loses its listener, so it no longer holds a callback into the activity.
    view2131230867.setOnClickListener(null);
    view2131230867 = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    lookImageClickView.setOnClickListener(null);
    lookImageClickView = null;
    lookRoundedClickView.setOnClickListener(null);
    lookRoundedClickView = null;
  }
}
