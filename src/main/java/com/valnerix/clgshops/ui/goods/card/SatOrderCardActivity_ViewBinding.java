/*
 * Binds the view pager and top frame of SatOrderCardActivity by id and sets both fields to null on
 * unbind. The single-argument constructor searches the activity window's decor view, so it only
 * finds the views after the content view has been set.
 */
package com.valnerix.clgshops.ui.goods.card;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.clgshops.R;

public final class SatOrderCardActivity_ViewBinding implements Unbinder {
  private SatOrderCardActivity target;

  public SatOrderCardActivity_ViewBinding(SatOrderCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SatOrderCardActivity_ViewBinding(SatOrderCardActivity target, View source) {
    this.target = target;

    target.mViewPageView = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPageView'", MyGestureViewPager.class);
    target.mFltop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFltop'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SatOrderCardActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPageView = null;
    target.mFltop = null;
  }
}
