/*
 * Binds the four views of one favorite list row to the matching fields of
 * FavoriteAdapter.ViewHolder, and clears them again. The constructor looks up each id under the
 * given row view and casts it to the field's type. unbind nulls the same fields so the holder lets
 * go of its views, and it can run only once per binding.
 */
package com.valnerix.clgshops.ui.monitoring;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class FavoriteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavoriteAdapter.ViewHolder target;

  public FavoriteAdapter$ViewHolder_ViewBinding(FavoriteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is missing from the row
    // layout or belongs to a view of another type.
    target.mIvGoodsImageView = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImageView'", RoundedImageView.class);
    target.mTvGoodsNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsNameTextView'", AppCompatTextView.class);
    target.mTvGoodsPriceTextView = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPriceTextView'", AppCompatTextView.class);
    target.mTvGoodsDelRemarkTextView = Utils.findRequiredViewAsType(source, R.id.ljzf_text_view, "field 'mTvGoodsDelRemarkTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FavoriteAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvGoodsImageView = null;
    target.mTvGoodsNameTextView = null;
    target.mTvGoodsPriceTextView = null;
    target.mTvGoodsDelRemarkTextView = null;
  }
}
