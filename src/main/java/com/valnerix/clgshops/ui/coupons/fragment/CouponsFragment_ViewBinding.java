/*
 * Binds CouponsFragment's top bar and group_check_fail layout from the fragment's root view.
 * unbind nulls both fields again, so the fragment holds no view references after release.
 */
package com.valnerix.clgshops.ui.coupons.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class CouponsFragment_ViewBinding implements Unbinder {
  private CouponsFragment target;

  public CouponsFragment_ViewBinding(CouponsFragment target, View source) {
    this.target = target;

    target.mFltopView = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFltopView'", FrameLayout.class);
    target.mGroupCheckFailView = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFailView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CouponsFragment target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFltopView = null;
    target.mGroupCheckFailView = null;
  }
}
