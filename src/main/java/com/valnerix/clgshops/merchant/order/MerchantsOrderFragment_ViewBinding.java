/*
 * Binds MerchantsOrderFragment's mFltop to the fl_top view found in source and clears it on
 * unbind, holding the target only until then.
 */
package com.valnerix.clgshops.merchant.order;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class MerchantsOrderFragment_ViewBinding implements Unbinder {
  private MerchantsOrderFragment target;

  @UiThread
  public MerchantsOrderFragment_ViewBinding(MerchantsOrderFragment target, View source) {
    this.target = target;

    target.mFltop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFltop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsOrderFragment target = this.target;
    // Target is nulled before the field is cleared, so a repeated unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFltop = null;
  }
}
