/*
 * Binds the single title view of a left-list row to its holder and nulls it on unbind, which
 * throws if called a second time.
 */
package com.valnerix.clgshops.ui.main.find;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class FindLeftListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FindLeftListAdapter.ViewHolder target;

  public FindLeftListAdapter$ViewHolder_ViewBinding(FindLeftListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextTitleView = Utils.findRequiredViewAsType(source, R.id.left_list_items, "field 'mTextTitleView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FindLeftListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitleView = null;
  }
}
