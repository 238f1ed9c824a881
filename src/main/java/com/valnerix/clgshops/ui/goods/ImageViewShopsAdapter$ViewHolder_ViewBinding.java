/*
 * Binds the row holder's image view for ImageViewShopsAdapter by id in the row view, and sets the
 * field back to null on unbind.
 */
package com.valnerix.clgshops.ui.goods;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class ImageViewShopsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageViewShopsAdapter.ViewHolder target;

  public ImageViewShopsAdapter$ViewHolder_ViewBinding(ImageViewShopsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mShopIconImageView = Utils.findRequiredViewAsType(source, R.id.shop_icon_view, "field 'mShopIconImageView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    ImageViewShopsAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopIconImageView = null;
  }
}
