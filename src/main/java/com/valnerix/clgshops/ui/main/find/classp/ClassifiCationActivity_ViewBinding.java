/*
 * Connects ClassifiCationActivity to its layout. The one-argument constructor looks up views under
 * the activity window's decor view; the two-argument one stores the recycler view in the
 * activity's field and gives the back button a click listener that calls onViewClicked. unbind
 * nulls the field and removes that listener, and it can run only once.
 */
package com.valnerix.clgshops.ui.main.find.classp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public final class ClassifiCationActivity_ViewBinding implements Unbinder {
  private ClassifiCationActivity target;

  private View view7f080204;

  public ClassifiCationActivity_ViewBinding(ClassifiCationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClassifiCationActivity_ViewBinding(final ClassifiCationActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerViewListDataView = Utils.findRequiredViewAsType(source, R.id.recycler_list_data, "field 'mRecyclerViewListDataView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onViewClicked'");
    // The back button is kept in a field so unbind can detach its listener later.
    view7f080204 = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so onViewClicked is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ClassifiCationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewListDataView = null;

    view7f080204.setOnClickListener(null);
    view7f080204 = null;
  }
}
