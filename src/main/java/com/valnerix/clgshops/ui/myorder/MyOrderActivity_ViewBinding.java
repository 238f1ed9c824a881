/*
 * Looks up the views MyOrderActivity uses by id, assigns them to its annotated fields and routes
 * back-button taps to onViewClicked. unbind undoes all of it.
 */
package com.valnerix.clgshops.ui.myorder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.clgshops.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Held so unbind can detach the click listener it installed.
   */
  private View view7f080093;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Binding against the decor view lets the lookups below search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another class, so a layout change
    // breaks here at bind time.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mTlHomeTabLayoutView = Utils.findRequiredViewAsType(source, R.id.tl_home_tab, "field 'mTlHomeTabLayoutView'", TabLayout.class);
    target.mVpHomePagerView = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mVpHomePagerView'", MyGestureViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTlHomeTabLayoutView = null;
    target.mVpHomePagerView = null;

    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
