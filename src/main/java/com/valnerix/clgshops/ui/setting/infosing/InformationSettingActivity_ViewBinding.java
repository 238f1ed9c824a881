/*
 * Wires the views of InformationSettingActivity with butterknife and removes that wiring on
 * unbind. The constructor looks up each view by id under the source view and assigns it to the
 * activity's field, throwing if a view is missing or has the wrong type. The save and back views
 * get a debouncing click listener that forwards to onViewClicked. These clickable views are kept
 * in fields so unbind can detach their listeners.
 */
package com.valnerix.clgshops.ui.setting.infosing;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.EditTextField;

public class InformationSettingActivity_ViewBinding implements Unbinder {
  private InformationSettingActivity target;

  private View view7f080308;

  private View view7f080093;

  @UiThread
  public InformationSettingActivity_ViewBinding(InformationSettingActivity target) {
    // With no source given, the lookup starts at the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationSettingActivity_ViewBinding(final InformationSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    // The save view is both a field and a click target, so it is found once untyped, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.right_title_text, "field 'mRightTitleTextView' and method 'onViewClicked'");
    target.mRightTitleTextView = Utils.castView(view, R.id.right_title_text, "field 'mRightTitleTextView'", AppCompatTextView.class);
    view7f080308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEditInfoTextView = Utils.findRequiredViewAsType(source, R.id.edit_info_text, "field 'mEditInfoTextView'", EditTextField.class);
    target.mNumberId = Utils.findRequiredViewAsType(source, R.id.number_id, "field 'mNumberId'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080093 = view;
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
    InformationSettingActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRightTitleTextView = null;
    target.mEditInfoTextView = null;
    target.mNumberId = null;

    view7f080308.setOnClickListener(null);
    view7f080308 = null;
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
