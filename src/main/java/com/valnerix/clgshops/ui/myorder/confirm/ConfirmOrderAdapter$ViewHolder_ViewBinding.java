/*
 * Binds the three text views of a ConfirmOrderAdapter.ViewHolder from an inflated item view and
 * clears them on unbind. The constructor must run before unbind, and unbind can succeed only once.
 */
package com.valnerix.clgshops.ui.myorder.confirm;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class ConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConfirmOrderAdapter.ViewHolder target;

  public ConfirmOrderAdapter$ViewHolder_ViewBinding(ConfirmOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not an
    // AppCompatTextView; the quoted field name is only used in that error message.
    target.mNameTextView2 = Utils.findRequiredViewAsType(source, R.id.name_text_view2, "field 'mNameTextView2'", AppCompatTextView.class);
    target.mMsgTitleTextView = Utils.findRequiredViewAsType(source, R.id.msg_title_text_view, "field 'mMsgTitleTextView'", AppCompatTextView.class);
    target.mMsgTimeTextView = Utils.findRequiredViewAsType(source, R.id.msg_time_text, "field 'mMsgTimeTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView2 = null;
    target.mMsgTitleTextView = null;
    target.mMsgTimeTextView = null;
  }
}
