/*
 * Looks up a product tile's image and price views by id in the tile view, stores them in the
 * holder, and clears them on unbind.
 */
package com.valnerix.clgshops.ui.shangpu.shopgoods;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class CorresPondShopsAdapter02$ViewHolder_ViewBinding implements Unbinder {
  private CorresPondShopsAdapter02.ViewHolder target;

  @UiThread
  public CorresPondShopsAdapter02$ViewHolder_ViewBinding(CorresPondShopsAdapter02.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the field named in the
    // message.
    target.mImageViewRounded = Utils.findRequiredViewAsType(source, R.id.shop_icon_view, "field 'mImageViewRounded'", RoundedImageView.class);
    target.mTextPriceView = Utils.findRequiredViewAsType(source, R.id.text_price_view, "field 'mTextPriceView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CorresPondShopsAdapter02.ViewHolder target = this.target;
    // Unbinding twice throws, because the target is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewRounded = null;
    target.mTextPriceView = null;
  }
}
