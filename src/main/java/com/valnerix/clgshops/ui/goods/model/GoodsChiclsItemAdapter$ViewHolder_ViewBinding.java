/*
 * Binds the title text view and the nested RecyclerView of a GoodsChiclsItemAdapter row holder by
 * id, and nulls both fields on unbind. The title is looked up under one_text_view.
 */
package com.valnerix.clgshops.ui.goods.model;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class GoodsChiclsItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsChiclsItemAdapter.ViewHolder target;

  public GoodsChiclsItemAdapter$ViewHolder_ViewBinding(GoodsChiclsItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTextTitleView = Utils.findRequiredViewAsType(source, R.id.one_text_view, "field 'mTextTitleView'", AppCompatTextView.class);
    target.mChicRecyclerView = Utils.findRequiredViewAsType(source, R.id.chic_recycler_view, "field 'mChicRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GoodsChiclsItemAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitleView = null;
    target.mChicRecyclerView = null;
  }
}
