/*
 * Fills BoutiqueFragmentAdapter.ViewHolder's four view fields from a cell's view and clears them
 * again on unbind. The constructor is reached through ButterKnife.bind in the ViewHolder
 * constructor, and unbind may run only once.
 */
package com.valnerix.clgshops.ui.claim.bout;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class BoutiqueFragmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BoutiqueFragmentAdapter.ViewHolder target;

  public BoutiqueFragmentAdapter$ViewHolder_ViewBinding(BoutiqueFragmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated cell and have the named type, otherwise binding throws
    // while the holder is being built.
    target.mImageViewRoundView = Utils.findRequiredViewAsType(source, R.id.fare_icon_rounded, "field 'mImageViewRoundView'", RoundedImageView.class);
    target.mTextNameTextView = Utils.findRequiredViewAsType(source, R.id.text_name_view, "field 'mTextNameTextView'", AppCompatTextView.class);
    target.mTextPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_price_view, "field 'mTextPriceTextView'", AppCompatTextView.class);
    // mTextSpTextView maps to crop_item_out_num_text, which the adapter uses as the tappable shop
    // label.
    target.mTextSpTextView = Utils.findRequiredViewAsType(source, R.id.crop_item_out_num_text, "field 'mTextSpTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BoutiqueFragmentAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewRoundView = null;
    target.mTextNameTextView = null;
    target.mTextPriceTextView = null;
    target.mTextSpTextView = null;
  }
}
