/*
 * Binds MyBalanceActivity's view fields to their views by id and routes back-button clicks to its
 * onViewClicked; unbind undoes both. Either constructor does the binding at once. unbind may run
 * only once: it clears target first, so a second call throws.
 */
package com.valnerix.clgshops.ui.blank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.valnerix.baselib.common.MyGestureViewPager;
import com.valnerix.clgshops.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view7f080093;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // With no source view given, ids are looked up under the activity window's decor view, so the
    // content view must already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.mPointsUserTextView = Utils.findRequiredViewAsType(source, R.id.points_text, "field 'mPointsUserTextView'", AppCompatTextView.class);
    target.mTitleViewTextView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleViewTextView'", AppCompatTextView.class);
    target.mTlHomeTabViewLayout = Utils.findRequiredViewAsType(source, R.id.tl_home_tab, "field 'mTlHomeTabViewLayout'", TabLayout.class);
    target.mVpHomeViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home_pager, "field 'mVpHomeViewPager'", MyGestureViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080093 = view;
    // The debouncing listener drops taps that arrive in quick succession after one it has just
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPointsUserTextView = null;
    target.mTitleViewTextView = null;
    target.mTlHomeTabViewLayout = null;
    target.mVpHomeViewPager = null;

    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
