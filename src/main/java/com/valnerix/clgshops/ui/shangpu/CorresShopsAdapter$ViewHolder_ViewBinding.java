/*
 * Fills a shop row holder's four views by looking each one up by id in the row view: the avatar
 * image, the shop name, the open-shop text view and the nested product list. It nulls them again
 * on unbind.
 */
package com.valnerix.clgshops.ui.shangpu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class CorresShopsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CorresShopsAdapter.ViewHolder target;

  @UiThread
  public CorresShopsAdapter$ViewHolder_ViewBinding(CorresShopsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so the row layout must contain all four views.
    target.mImageViewRounded = Utils.findRequiredViewAsType(source, R.id.image_view_1, "field 'mImageViewRounded'", RoundedImageView.class);
    target.mTextTitleView = Utils.findRequiredViewAsType(source, R.id.text_title_view_1, "field 'mTextTitleView'", AppCompatTextView.class);
    target.mOpenShopsView = Utils.findRequiredViewAsType(source, R.id.open_shops_view, "field 'mOpenShopsView'", AppCompatTextView.class);
    target.mShopSItemViewRecycler = Utils.findRequiredViewAsType(source, R.id.shops_item_view_recycler, "field 'mShopSItemViewRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CorresShopsAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewRounded = null;
    target.mTextTitleView = null;
    target.mOpenShopsView = null;
    target.mShopSItemViewRecycler = null;
  }
}
