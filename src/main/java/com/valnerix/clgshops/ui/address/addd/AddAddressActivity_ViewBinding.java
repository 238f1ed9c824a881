/*
 * Connects AddAddressActivity's annotated fields and its onViewClicked method to views in its
 * layout. Seven fields are filled by id. Three views, the save text, the area text and the back
 * button, get click listeners that forward to onViewClicked. Those three views are kept so unbind
 * can remove their listeners as well as nulling the fields.
 */
package com.valnerix.clgshops.ui.address.addd;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.EditTextField;
import com.valnerix.clgshops.view.SwitchView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  private View rightTitleTextView;

  private View addressAreaTextView;

  private View backView;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    // One lookup serves both the field and the click binding; castView then checks the type
    // separately, so a wrong type error names only the field.
    view = Utils.findRequiredView(source, R.id.right_title_text, "field 'mRightTitleText' and method 'onViewClicked'");
    target.mRightTitleText = Utils.castView(view, R.id.right_title_text, "field 'mRightTitleText'", AppCompatTextView.class);
    rightTitleTextView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it
    // after the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_area_adTextView, "field 'mAddressAreaAdTextView' and method 'onViewClicked'");
    target.mAddressAreaAdTextView = Utils.castView(view, R.id.address_area_adTextView, "field 'mAddressAreaAdTextView'", AppCompatTextView.class);
    addressAreaTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressNameTextView = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'mAddressNameTextView'", EditTextField.class);
    target.mAddressIphoneTextView = Utils.findRequiredViewAsType(source, R.id.address_iphone_text_view, "field 'mAddressIphoneTextView'", EditTextField.class);
    target.mAddressDelteseTextView = Utils.findRequiredViewAsType(source, R.id.address_deltese_text_view, "field 'mAddressDelteseTextView'", EditTextField.class);
    target.mDefaultAddressSwitch = Utils.findRequiredViewAsType(source, R.id.default_address_switch, "field 'mDefaultAddressSwitch'", SwitchView.class);
    // The back button has no field, only the click binding, so this class holds the only reference
    // to it kept here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A second unbind finds the target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRightTitleText = null;
    target.mAddressAreaAdTextView = null;
    target.mAddressNameTextView = null;
    target.mAddressIphoneTextView = null;
    target.mAddressDelteseTextView = null;
    target.mDefaultAddressSwitch = null;

    // Clearing the listeners drops the inner classes' hold on the activity, which each click
    // handler keeps through target.
    rightTitleTextView.setOnClickListener(null);
    rightTitleTextView = null;
    addressAreaTextView.setOnClickListener(null);
    addressAreaTextView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
