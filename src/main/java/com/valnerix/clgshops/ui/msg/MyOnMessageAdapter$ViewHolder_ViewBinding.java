/*
 * Binds the three text views of one message row to MyOnMessageAdapter.ViewHolder's fields, and
 * clears them on unbind. Each lookup throws, naming the field, if its id is missing from the row
 * layout or belongs to a view of another type. unbind works once per binding and throws on a
 * second call.
 */
package com.valnerix.clgshops.ui.msg;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class MyOnMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOnMessageAdapter.ViewHolder target;

  public MyOnMessageAdapter$ViewHolder_ViewBinding(MyOnMessageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameTextView2 = Utils.findRequiredViewAsType(source, R.id.name_text_view2, "field 'mNameTextView2'", AppCompatTextView.class);
    target.mMsgTitleTextView = Utils.findRequiredViewAsType(source, R.id.msg_title_text_view, "field 'mMsgTitleTextView'", AppCompatTextView.class);
    target.mMsgTimeTextView = Utils.findRequiredViewAsType(source, R.id.msg_time_text, "field 'mMsgTimeTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MyOnMessageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the holder drop its references to the row's views.
    target.mNameTextView2 = null;
    target.mMsgTitleTextView = null;
    target.mMsgTimeTextView = null;
  }
}
