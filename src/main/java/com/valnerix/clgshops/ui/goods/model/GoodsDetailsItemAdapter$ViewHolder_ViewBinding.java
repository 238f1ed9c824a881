/*
 * Binds the title text view of a GoodsDetailsItemAdapter row holder by its id, title_text_view,
 * and sets it to null on unbind.
 */
package com.valnerix.clgshops.ui.goods.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class GoodsDetailsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsDetailsItemAdapter.ViewHolder target;

  public GoodsDetailsItemAdapter$ViewHolder_ViewBinding(GoodsDetailsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextTitleView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'mTextTitleView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GoodsDetailsItemAdapter.ViewHolder target = this.target;
    // Clearing target before the field makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitleView = null;
  }
}
