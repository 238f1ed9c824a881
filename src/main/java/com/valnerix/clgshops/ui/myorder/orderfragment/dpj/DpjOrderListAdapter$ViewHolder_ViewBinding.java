/*
 * Connects one order row's holder to its view. The constructor looks up the row's look-text view
 * by id and stores it in the holder. Unbind clears that field once, so the row can be released
 * after use.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dpj;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class DpjOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DpjOrderListAdapter.ViewHolder target;

  @UiThread
  public DpjOrderListAdapter$ViewHolder_ViewBinding(DpjOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mOrderItemLookTextView = Utils.findRequiredViewAsType(source, R.id.order_item_look_text, "field 'mOrderItemLookTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DpjOrderListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderItemLookTextView = null;
  }
}
