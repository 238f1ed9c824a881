/*
 * Looks up the activity's title text view and list view by id, stores them in its fields, and
 * clears them again on unbind.
 */
package com.valnerix.clgshops.ui.shangpu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class CorresPondShopsActivity_ViewBinding implements Unbinder {
  private CorresPondShopsActivity target;

  @UiThread
  public CorresPondShopsActivity_ViewBinding(CorresPondShopsActivity target) {
    // When no source view is given, the window's decor view is searched, so the content layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorresPondShopsActivity_ViewBinding(CorresPondShopsActivity target, View source) {
    this.target = target;

    target.mTitleNameTextView = Utils.findRequiredViewAsType(source, R.id.title_name_text, "field 'mTitleNameTextView'", AppCompatTextView.class);
    target.mRecyclerViewLayoutView = Utils.findRequiredViewAsType(source, R.id.recyclerView_view_layout, "field 'mRecyclerViewLayoutView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CorresPondShopsActivity target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleNameTextView = null;
    target.mRecyclerViewLayoutView = null;
  }
}
