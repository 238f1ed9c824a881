/*
 * Binds FindFragment's two lists and header layout from its content view and routes clicks on the
 * search badge to onViewClicked. The badge view is kept so unbind can remove its listener, and
 * unbind nulls the fields and may run only once.
 */
package com.valnerix.clgshops.ui.main.find;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  private View view37c;

  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.mLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.left_recyclerView, "field 'mLeftRecyclerView'", RecyclerView.class);
    target.mHomeConstraintView = Utils.findRequiredViewAsType(source, R.id.home_constraint_view, "field 'mHomeConstraintView'", ConstraintLayout.class);
    target.mRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.right_recyclerView, "field 'mRightRecyclerView'", RecyclerView.class);
    // Kept in a field so unbind can detach the listener set here.
    view37c = Utils.findRequiredView(source, R.id.search_badge, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops clicks arriving in quick succession, so a double tap
    // opens one search screen.
    view37c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftRecyclerView = null;
    target.mHomeConstraintView = null;
    target.mRightRecyclerView = null;

    // Removing the listener lets the badge stop holding a reference to the fragment.
    view37c.setOnClickListener(null);
    view37c = null;
  }
}
