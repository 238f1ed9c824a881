/*
 * Binds the two text views of a GoodsModelsDataAdapter row holder by their ids in the row view,
 * and sets both fields back to null on unbind.
 */
package com.valnerix.clgshops.ui.goods;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class GoodsModelsDataAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsModelsDataAdapter.ViewHolder target;

  public GoodsModelsDataAdapter$ViewHolder_ViewBinding(GoodsModelsDataAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mOneTextView = Utils.findRequiredViewAsType(source, R.id.one_text_view, "field 'mOneTextView'", AppCompatTextView.class);
    target.mTwoTextView = Utils.findRequiredViewAsType(source, R.id.two_text_view, "field 'mTwoTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GoodsModelsDataAdapter.ViewHolder target = this.target;
    // Clearing target before nulling the fields means a second unbind call throws here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOneTextView = null;
    target.mTwoTextView = null;
  }
}
