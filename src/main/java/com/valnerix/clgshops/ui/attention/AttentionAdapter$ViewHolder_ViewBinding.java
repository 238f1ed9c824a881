package com.valnerix.clgshops.ui.attention;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

/**
 * Binds the row views of one holder. ButterKnife.bind in the ViewHolder constructor creates it.
 */
public class AttentionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AttentionAdapter.ViewHolder target;

  @UiThread
  public AttentionAdapter$ViewHolder_ViewBinding(AttentionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds another view type.
    target.mNameTextView2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mNameTextView2'", AppCompatTextView.class);
    target.mMsgTitleTextView = Utils.findRequiredViewAsType(source, R.id.ljzf_text_view, "field 'mMsgTitleTextView'", AppCompatTextView.class);
    target.mIvGoodsImageView = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'mIvGoodsImageView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    AttentionAdapter.ViewHolder target = this.target;
    // The target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameTextView2 = null;
    target.mMsgTitleTextView = null;
    target.mIvGoodsImageView = null;
  }
}
