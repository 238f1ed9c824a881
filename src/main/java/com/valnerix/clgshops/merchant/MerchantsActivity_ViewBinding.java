/*
 * Fills the activity's viewStub field from the view with id stub and clears it on unbind.
 */
package com.valnerix.clgshops.merchant;

import android.view.View;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public final class MerchantsActivity_ViewBinding implements Unbinder {
  private MerchantsActivity target;

  public MerchantsActivity_ViewBinding(MerchantsActivity target) {
    // Without an explicit source view, the lookup searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantsActivity_ViewBinding(MerchantsActivity target, View source) {
    this.target = target;

    target.viewStub = Utils.findRequiredViewAsType(source, R.id.stub, "field 'viewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    MerchantsActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStub = null;
  }
}
