/*
 * Butter Knife binding for CorresPondShopsAdapter.ViewHolder: the constructor finds the shop image
 * and price views in the item layout and stores them in the holder, and unbind clears them again.
 */
package com.valnerix.clgshops.ui.goods;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class CorresPondShopsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CorresPondShopsAdapter.ViewHolder target;

  public CorresPondShopsAdapter$ViewHolder_ViewBinding(CorresPondShopsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name is used in that error message.
    target.mShopIconView = Utils.findRequiredViewAsType(source, R.id.shop_icon_view, "field 'mShopIconView'", RoundedImageView.class);
    target.mTextPriceView = Utils.findRequiredViewAsType(source, R.id.text_price_view, "field 'mTextPriceView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CorresPondShopsAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopIconView = null;
    target.mTextPriceView = null;
  }
}
