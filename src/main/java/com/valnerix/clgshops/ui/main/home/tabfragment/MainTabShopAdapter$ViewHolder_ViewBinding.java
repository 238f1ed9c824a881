/*
 * Looks up the four views of one tab product card by resource id and stores them in the card
 * holder's fields; unbind later sets them to null.
 */
package com.valnerix.clgshops.ui.main.home.tabfragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class MainTabShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainTabShopAdapter.ViewHolder target;

  public MainTabShopAdapter$ViewHolder_ViewBinding(MainTabShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must be present in the card layout with the given type, or the lookup fails. The
    // quoted text names the field in that error.
    target.mImageViewRoundView = Utils.findRequiredViewAsType(source, R.id.fare_icon_rounded, "field 'mImageViewRoundView'", RoundedImageView.class);
    target.mTextNameTextView = Utils.findRequiredViewAsType(source, R.id.text_name_view, "field 'mTextNameTextView'", AppCompatTextView.class);
    target.mTextPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_price_view, "field 'mTextPriceTextView'", AppCompatTextView.class);
    target.mTextSpTextView = Utils.findRequiredViewAsType(source, R.id.crop_item_out_num_text, "field 'mTextSpTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MainTabShopAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewRoundView = null;
    target.mTextNameTextView = null;
    target.mTextPriceTextView = null;
    target.mTextSpTextView = null;
  }
}
