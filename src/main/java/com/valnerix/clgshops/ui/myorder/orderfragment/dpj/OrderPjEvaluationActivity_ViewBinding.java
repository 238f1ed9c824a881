/*
 * Binds the evaluation activity's title and top frame, and routes back-button taps to
 * onViewClicked. Unbind detaches that listener and nulls the fields. The button view is kept in
 * backButtonView so unbind can remove its listener.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dpj;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class OrderPjEvaluationActivity_ViewBinding implements Unbinder {
  private OrderPjEvaluationActivity target;

  private View backButtonView;

  @UiThread
  public OrderPjEvaluationActivity_ViewBinding(OrderPjEvaluationActivity target) {
    // Without a given root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPjEvaluationActivity_ViewBinding(final OrderPjEvaluationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mViewTopMenu = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mViewTopMenu'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderPjEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mViewTopMenu = null;

    // Removing the listener stops the button from holding the captured activity after unbind.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
