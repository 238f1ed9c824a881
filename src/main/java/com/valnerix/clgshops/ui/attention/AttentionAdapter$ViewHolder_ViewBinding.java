/*
 * Fills the three view fields of one AttentionAdapter row: shop name, unfollow text and image.
 * Each view is looked up by id in the row's view. unbind sets the fields back to null and clears
 * target, so a second call throws IllegalStateException.
 */
package com.valnerix.clgshops.ui.attention;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class AttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttentionAdapter.ViewHolder target;

  @UiThread
  public AttentionAdapter$ViewHolder_ViewBinding(AttentionAdapter.ViewHolder target, View source) {
    this.target = target;

    // The shop name goes into the tv_goods_name view, and the unfollow label comes from
    // ljzf_text_view.
    target.mShopNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mShopNameTextView'", AppCompatTextView.class);
    target.mUnfollowTextView = Utils.findRequiredViewAsType(source, R.id.ljzf_text_view, "field 'mUnfollowTextView'", AppCompatTextView.class);
    target.mIvGoodsImageView = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImageView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    AttentionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShopNameTextView = null;
    target.mUnfollowTextView = null;
    target.mIvGoodsImageView = null;
  }
}
