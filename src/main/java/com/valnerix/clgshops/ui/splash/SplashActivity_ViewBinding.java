/*
 * Connects SplashActivity's image field to the view with id iv and clears it again on unbind. A
 * missing or wrongly typed view fails at bind time. The stored target is nulled so that a second
 * unbind can be detected.
 */
package com.valnerix.clgshops.ui.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // The window's decor view is used as the root in which the id is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.mIvImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIvImageView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImageView = null;
  }
}
