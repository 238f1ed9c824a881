/*
 * Fills a cart row holder's seven view fields from the row's root view, and unbind sets them back
 * to null. There is only a constructor taking an explicit source view, since a holder has no
 * window to search. Each lookup is required and throws if the id is missing or the view has the
 * wrong class, so the row layout inflated by CardShopAdapter must contain every id. No click
 * listeners are attached here; CardShopAdapter sets them when it binds data, so unbind only has
 * fields to clear.
 */
package com.valnerix.clgshops.ui.main.adopt;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class CardShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null marks the bindings as cleared.
   */
  private CardShopAdapter.ViewHolder target;

  @UiThread
  public CardShopAdapter$ViewHolder_ViewBinding(CardShopAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameTextView'", AppCompatTextView.class);
    target.mPriceItemTextView = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mPriceItemTextView'", AppCompatTextView.class);
    target.mDrawGoodsImageView = Utils.findRequiredViewAsType(source, R.id.draw_goods, "field 'mDrawGoodsImageView'", RoundedImageView.class);
    target.mNumberTextView = Utils.findRequiredViewAsType(source, R.id.number_te_view_1, "field 'mNumberTextView'", AppCompatTextView.class);
    target.mTextViewPriceCount = Utils.findRequiredViewAsType(source, R.id.text_view_price, "field 'mTextViewPriceCount'", AppCompatTextView.class);
    // Holds the row's nested list of detail entries, whose adapter CardShopAdapter creates on each
    // bind.
    target.mRecyclerListDataView = Utils.findRequiredViewAsType(source, R.id.recycler_list_data, "field 'mRecyclerListDataView'", RecyclerView.class);
    target.mCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckbox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardShopAdapter.ViewHolder target = this.target;
    // A second unbind on the same holder throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView = null;
    target.mPriceItemTextView = null;
    target.mDrawGoodsImageView = null;
    target.mNumberTextView = null;
    target.mTextViewPriceCount = null;
    target.mRecyclerListDataView = null;
    target.mCheckbox = null;
  }
}
