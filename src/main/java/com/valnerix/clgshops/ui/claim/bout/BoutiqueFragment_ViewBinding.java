/*
 * Fills BoutiqueFragment's recycler view and top frame fields from its root view, and sets them to
 * null on unbind, which may run only once.
 */
package com.valnerix.clgshops.ui.claim.bout;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class BoutiqueFragment_ViewBinding implements Unbinder {
  private BoutiqueFragment target;

  public BoutiqueFragment_ViewBinding(BoutiqueFragment target, View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or gives the view another type.
    target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mMsgRecyclerView'", RecyclerView.class);
    target.mFlTopFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTopFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BoutiqueFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMsgRecyclerView = null;
    target.mFlTopFrameLayout = null;
  }
}
