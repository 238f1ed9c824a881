/*
 * Wires the six views of one cart row into a GoodsItemCarAdapter.ViewHolder and releases them
 * again. The constructor looks up each id inside the inflated row and assigns the match to the
 * holder field of the same role; ButterKnife's required lookup fails if a view is absent or of
 * another type. unbind nulls those same fields and can run once only.
 */
package com.valnerix.clgshops.ui.main.adopt;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class GoodsItemCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodsItemCarAdapter.ViewHolder target;

  public GoodsItemCarAdapter$ViewHolder_ViewBinding(GoodsItemCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_1, "field 'mNameTextView'", AppCompatTextView.class);
    target.mPriceItemTextView = Utils.findRequiredViewAsType(source, R.id.text_view_2, "field 'mPriceItemTextView'", AppCompatTextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_view_plage, "field 'mPriceTextView'", AppCompatTextView.class);
    target.mTvReduceTextView = Utils.findRequiredViewAsType(source, R.id.tv_reduce, "field 'mTvReduceTextView'", AppCompatTextView.class);
    // tv_num is bound as an editable field rather than plain text, so the quantity can be typed as
    // well as stepped.
    target.mTvNumberTextView = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNumberTextView'", AppCompatEditText.class);
    target.mTvAddTextView = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'mTvAddTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    GoodsItemCarAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind reach the throw above.
    this.target = null;

    target.mNameTextView = null;
    target.mPriceItemTextView = null;
    target.mPriceTextView = null;
    target.mTvReduceTextView = null;
    target.mTvNumberTextView = null;
    target.mTvAddTextView = null;
  }
}
