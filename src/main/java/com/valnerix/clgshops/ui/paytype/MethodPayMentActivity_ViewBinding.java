/*
 * Connects `MethodPayMentActivity` to its layout. The two checkboxes are both fields and click
 * targets; the price text is only a field; back and submit are only click targets. Every click
 * goes to `onViewClicked`, which tells them apart by id. Each clickable view is kept so that
 * `unbind` can detach its listener after the fields are nulled. A second `unbind` throws.
 */
package com.valnerix.clgshops.ui.paytype;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class MethodPayMentActivity_ViewBinding implements Unbinder {
  private MethodPayMentActivity target;

  private View wxSelectCheckboxView;

  private View zfbSelectCheckboxView;

  private View btnBackView;

  private View tvSubmitView;

  public MethodPayMentActivity_ViewBinding(MethodPayMentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MethodPayMentActivity_ViewBinding(final MethodPayMentActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    // A view that is both a field and a click target is looked up once. `castView` then checks its
    // type, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.wx_select_checkbox, "field 'mWxSelectCheckBoxView' and method 'onViewClicked'");
    target.mWxSelectCheckBoxView = Utils.castView(view, R.id.wx_select_checkbox, "field 'mWxSelectCheckBoxView'", AppCompatCheckBox.class);
    // Kept so that `unbind` can remove this listener.
    wxSelectCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfb_select_checkbox, "field 'mZfbSelectCheckBoxView' and method 'onViewClicked'");
    target.mZfbSelectCheckBoxView = Utils.castView(view, R.id.zfb_select_checkbox, "field 'mZfbSelectCheckBoxView'", AppCompatCheckBox.class);
    zfbSelectCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price text is only a field, so no listener is set.
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.price_text_view, "field 'mPriceTextView'", AppCompatTextView.class);
    // Back and submit have no fields; only the views are kept, for their listeners.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MethodPayMentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared first; the stored click views are then detached and released.
    target.mTitleView = null;
    target.mWxSelectCheckBoxView = null;
    target.mZfbSelectCheckBoxView = null;
    target.mPriceTextView = null;

    // Detaching each listener drops the anonymous class's reference to the activity.
    wxSelectCheckboxView.setOnClickListener(null);
    wxSelectCheckboxView = null;
    zfbSelectCheckboxView.setOnClickListener(null);
    zfbSelectCheckboxView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
