/*
 * Stores the item's title text view and rounded image view into a TestSectionedAdapter.ViewHolder
 * on construction, and nulls both fields again on unbind.
 */
package com.valnerix.clgshops.ui.main.find;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class TestSectionedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TestSectionedAdapter.ViewHolder target;

  public TestSectionedAdapter$ViewHolder_ViewBinding(TestSectionedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at bind time if the layout lacks the id or the view has another type; the quoted text
    // names the field in that error.
    target.mTextTitleView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTextTitleView'", AppCompatTextView.class);
    target.mIvGoodsImageView = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mIvGoodsImageView'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    TestSectionedAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitleView = null;
    target.mIvGoodsImageView = null;
  }
}
