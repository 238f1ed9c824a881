/*
 * Wires ForgetActivity to its layout. The constructor finds each field's view in the given root
 * and stores it in the activity. For the submit, code, both eye-icon and back views, it also
 * installs a click listener that forwards to onViewClicked. Each clickable view is kept in its own
 * field so unbind can remove its listener. unbind clears the activity's fields and these
 * references, and it can run only once.
 */
package com.valnerix.clgshops.ui.forget;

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

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  private View tvSubmitClickView;

  private View codeClickView;

  private View lookImageClickView;

  private View lookRoundedClickView;

  private View backClickView;

  /**
   * Without an explicit root, the activity window's decor view is searched.
   */
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws with a message naming the field, so layout and
    // activity must agree.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mViewTopMenu = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mViewTopMenu'", FrameLayout.class);
    // A view that is both a field and a click target is looked up once as a plain View, then cast
    // to the field's type.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'mTvSubmit' and method 'onViewClicked'");
    target.mTvSubmit = Utils.castView(view, R.id.tv_submit, "field 'mTvSubmit'", AppCompatTextView.class);
    tvSubmitClickView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a burst of taps in one frame is dispatched once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_onclick_view, "field 'mCodeOnclickView' and method 'onViewClicked'");
    target.mCodeOnclickView = Utils.castView(view, R.id.code_onclick_view, "field 'mCodeOnclickView'", CountdownView.class);
    codeClickView = view;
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
    // Back has no field; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind throws, since the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's null checks, such as those in the countdown timer,
    // see that the views are gone.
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

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    codeClickView.setOnClickListener(null);
    codeClickView = null;
    lookImageClickView.setOnClickListener(null);
    lookImageClickView = null;
    lookRoundedClickView.setOnClickListener(null);
    lookRoundedClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
