/*
 * Looks up the registration screen's views under a root view, stores them in RegisteredActivity's
 * fields, and sends clicks from seven of those views to the activity's single onViewClicked
 * method. Every lookup is required, so the constructor must run once the layout holding all these
 * ids is in place. Views that get a click listener are also kept in this object's own fields so
 * that unbind can detach the listeners later. unbind clears the activity's fields and those
 * listeners, and can run only once; a second call throws IllegalStateException.
 */
package com.valnerix.clgshops.ui.login.registered;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.CountdownView;
import com.valnerix.clgshops.view.EditTextField;

public class RegisteredActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; that null is how a repeated unbind is detected.
   */
  private RegisteredActivity target;

  /**
   * This and the six fields below hold the clicked views only so unbind can remove their
   * listeners; the activity gets no field for the back, submit and two agreement views.
   */
  private View mLookPassword1View;

  private View mLookPassword2View;

  private View mCvPasswordForgetCountdownView;

  private View mBtnBackView;

  private View mTvSubmitView;

  private View mXieyiTextView;

  private View mFuwuXyTextView;

  @UiThread
  public RegisteredActivity_ViewBinding(RegisteredActivity target) {
    // Uses the window's decor view as the root so lookups search the whole activity layout; call
    // it only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredActivity_ViewBinding(final RegisteredActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mEtRegisterPhoneTextView = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'mEtRegisterPhoneTextView'", EditTextField.class);
    target.mEtRegisterCodeTextView = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'mEtRegisterCodeTextView'", EditTextField.class);
    target.mEtRegisterPassword1TextView = Utils.findRequiredViewAsType(source, R.id.et_register_password1, "field 'mEtRegisterPassword1TextView'", EditTextField.class);
    target.mEtRegisterPassword2TextView = Utils.findRequiredViewAsType(source, R.id.et_register_password2, "field 'mEtRegisterPassword2TextView'", EditTextField.class);
    // A view that has both a field and a click handler is looked up once, cast into the field,
    // remembered for unbind, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.look_password1_onclick_view, "field 'mLookPassword1OnclickView' and method 'onViewClicked'");
    target.mLookPassword1OnclickView = Utils.castView(view, R.id.look_password1_onclick_view, "field 'mLookPassword1OnclickView'", RoundedImageView.class);
    mLookPassword1View = view;
    // The debouncing listener ignores a click that arrives before the previous accepted click has
    // been re-enabled on the main thread, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler passes the clicked view, so onViewClicked has to tell the seven sources
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_password2_onclick_view, "field 'mLookPassword2OnclickView' and method 'onViewClicked'");
    target.mLookPassword2OnclickView = Utils.castView(view, R.id.look_password2_onclick_view, "field 'mLookPassword2OnclickView'", RoundedImageView.class);
    mLookPassword2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound as a field only and gets no listener, so unbind has nothing to detach
    // for it.
    target.mCheckBoxLableView = Utils.findRequiredViewAsType(source, R.id.check_box_lable, "field 'mCheckBoxLableView'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.cv_password_forget_countdown, "field 'mCvPasswordForgetCountDownView' and method 'onViewClicked'");
    target.mCvPasswordForgetCountDownView = Utils.castView(view, R.id.cv_password_forget_countdown, "field 'mCvPasswordForgetCountDownView'", CountdownView.class);
    mCvPasswordForgetCountdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views have a handler but no activity field, so only the local reference for
    // unbind is stored.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    mBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    mTvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xieyi_text_view, "method 'onViewClicked'");
    mXieyiTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fuwu_xy_text_view, "method 'onViewClicked'");
    mFuwuXyTextView = view;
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
    RegisteredActivity target = this.target;
    // A second unbind, or one after the constructor failed to set target, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the clearing work means any later call hits the guard above.
    this.target = null;

    target.mTitleView = null;
    target.mEtRegisterPhoneTextView = null;
    target.mEtRegisterCodeTextView = null;
    target.mEtRegisterPassword1TextView = null;
    target.mEtRegisterPassword2TextView = null;
    target.mLookPassword1OnclickView = null;
    target.mLookPassword2OnclickView = null;
    target.mCheckBoxLableView = null;
    target.mCvPasswordForgetCountDownView = null;

    // Each listener captured the activity, so listeners are removed before references are dropped,
    // leaving the views no path back to the activity.
    mLookPassword1View.setOnClickListener(null);
    mLookPassword1View = null;
    mLookPassword2View.setOnClickListener(null);
    mLookPassword2View = null;
    mCvPasswordForgetCountdownView.setOnClickListener(null);
    mCvPasswordForgetCountdownView = null;
    mBtnBackView.setOnClickListener(null);
    mBtnBackView = null;
    mTvSubmitView.setOnClickListener(null);
    mTvSubmitView = null;
    mXieyiTextView.setOnClickListener(null);
    mXieyiTextView = null;
    mFuwuXyTextView.setOnClickListener(null);
    mFuwuXyTextView = null;
  }
}
