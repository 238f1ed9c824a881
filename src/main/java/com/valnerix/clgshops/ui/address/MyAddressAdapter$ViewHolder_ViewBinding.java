/*
 * Copies six view references from an inflated address row into a MyAddressAdapter.ViewHolder's
 * fields by id, and clears them again on unbind. The constructor runs once per holder, and unbind
 * may run only once after it, since a second call finds the stored target already null and throws.
 */
package com.valnerix.clgshops.ui.address;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class MyAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyAddressAdapter.ViewHolder target;

  public MyAddressAdapter$ViewHolder_ViewBinding(MyAddressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view is not an
    // AppCompatTextView; the quoted text names the field in that error.
    target.mTvNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNameTextView'", AppCompatTextView.class);
    target.mTvPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhoneTextView'", AppCompatTextView.class);
    target.mTvAddressDetailTextView = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetailTextView'", AppCompatTextView.class);
    target.mAddressDefaultTextView = Utils.findRequiredViewAsType(source, R.id.address_default, "field 'mAddressDefaultTextView'", AppCompatTextView.class);
    target.mEditTextView = Utils.findRequiredViewAsType(source, R.id.edit_text_view5, "field 'mEditTextView'", AppCompatTextView.class);
    target.mDelAddressTextView = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mDelAddressTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyAddressAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNameTextView = null;
    target.mTvPhoneTextView = null;
    target.mTvAddressDetailTextView = null;
    target.mAddressDefaultTextView = null;
    target.mEditTextView = null;
    target.mDelAddressTextView = null;
  }
}
