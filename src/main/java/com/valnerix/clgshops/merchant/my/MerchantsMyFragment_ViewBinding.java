/*
 * Connects MerchantsMyFragment to its views: the constructor fills mHeardLayout from heard_layout
 * and attaches a click listener to To_switch_identities that forwards to onViewClicked, and unbind
 * reverses both. The clicked view is kept in a field only so that unbind can detach its listener.
 */
package com.valnerix.clgshops.merchant.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class MerchantsMyFragment_ViewBinding implements Unbinder {
  private MerchantsMyFragment target;

  private View toSwitchIdentitiesView;

  @UiThread
  public MerchantsMyFragment_ViewBinding(final MerchantsMyFragment target, View source) {
    this.target = target;

    View view;
    target.mHeardLayout = Utils.findRequiredViewAsType(source, R.id.heard_layout, "field 'mHeardLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.To_switch_identities, "method 'onViewClicked'");
    toSwitchIdentitiesView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // which limits duplicate onViewClicked calls and so duplicate popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantsMyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeardLayout = null;

    toSwitchIdentitiesView.setOnClickListener(null);
    toSwitchIdentitiesView = null;
  }
}
