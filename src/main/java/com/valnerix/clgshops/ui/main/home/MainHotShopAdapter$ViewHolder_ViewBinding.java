/*
 * Looks up the four views of one hot-product list row by resource id and stores them in the row
 * holder's fields; unbind later sets those fields to null.
 */
package com.valnerix.clgshops.ui.main.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class MainHotShopAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainHotShopAdapter.ViewHolder target;

  public MainHotShopAdapter$ViewHolder_ViewBinding(MainHotShopAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row layout with the given view type, or the lookup fails. The
    // quoted text names the field in that error.
    target.mShopRoundedImageView = Utils.findRequiredViewAsType(source, R.id.shop_rounded_image_view, "field 'mShopRoundedImageView'", RoundedImageView.class);
    target.mShopNameTextView = Utils.findRequiredViewAsType(source, R.id.shop_name_text_view, "field 'mShopNameTextView'", AppCompatTextView.class);
    target.mShopTitleTextView = Utils.findRequiredViewAsType(source, R.id.shop_title_text_view, "field 'mShopTitleTextView'", AppCompatTextView.class);
    target.mShopMerchTextView = Utils.findRequiredViewAsType(source, R.id.shop_merch_text_view, "field 'mShopMerchTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    MainHotShopAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopRoundedImageView = null;
    target.mShopNameTextView = null;
    target.mShopTitleTextView = null;
    target.mShopMerchTextView = null;
  }
}
