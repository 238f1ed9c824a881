/*
 * Connects MerchantsMsgFragment to its inflated views: the constructor finds fl_top inside source
 * and stores it in the fragment's mFltop, and unbind clears that field and the held target.
 */
package com.valnerix.clgshops.merchant.msg;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class MerchantsMsgFragment_ViewBinding implements Unbinder {
  private MerchantsMsgFragment target;

  @UiThread
  public MerchantsMsgFragment_ViewBinding(MerchantsMsgFragment target, View source) {
    this.target = target;

    target.mFltop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFltop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsMsgFragment target = this.target;
    // Target is nulled on the first unbind, so a second unbind reaches this check and throws; each
    // binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFltop = null;
  }
}
