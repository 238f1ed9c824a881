/*
 * Binds ConfirmOrderActivity to its layout by assigning each annotated field the view with its id.
 * The back button, the buy button and the address row get click listeners that all call the
 * activity's single onViewClicked, which tells them apart by view id. The three clickable views
 * are kept in fields so unbind can remove their listeners. unbind also nulls every view field and
 * the target, after which a second call throws.
 */
package com.valnerix.clgshops.ui.myorder.confirm;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  private ConfirmOrderActivity target;

  /**
   * The back button, kept so unbind can remove its listener.
   */
  private View view7f080093;

  /**
   * The buy button (ljgm_text_view), kept so unbind can remove its listener.
   */
  private View view7f08021a;

  /**
   * The address row, kept so unbind can remove its listener.
   */
  private View view7f08006b;

  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    // With only the activity given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw, naming the field in its
    // message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mOrderConfirmImageView = Utils.findRequiredViewAsType(source, R.id.order_confirm_image_view, "field 'mOrderConfirmImageView'", RoundedImageView.class);
    target.mOrderConfirmTitleTextView = Utils.findRequiredViewAsType(source, R.id.order_confirm_title_text, "field 'mOrderConfirmTitleTextView'", AppCompatTextView.class);
    target.mOrderConfirmPriceTextView = Utils.findRequiredViewAsType(source, R.id.order_confirm_price_text, "field 'mOrderConfirmPriceTextView'", AppCompatTextView.class);
    target.mPriceViewOneView = Utils.findRequiredViewAsType(source, R.id.price_view1, "field 'mPriceViewOneView'", AppCompatTextView.class);
    target.mConfirmAllPrice = Utils.findRequiredViewAsType(source, R.id.confirm_price, "field 'mConfirmAllPrice'", AppCompatTextView.class);
    target.mTvNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNameTextView'", AppCompatTextView.class);
    target.mTvPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhoneTextView'", AppCompatTextView.class);
    target.mAddressDefaultTextView = Utils.findRequiredViewAsType(source, R.id.address_default_text_view, "field 'mAddressDefaultTextView'", AppCompatTextView.class);
    target.mTvAddressDetailTextView = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetailTextView'", AppCompatTextView.class);
    // address_edit_text_view must be a RoundedImageView in the layout despite its id, or this
    // lookup throws.
    target.mBackRightRoundedView = Utils.findRequiredViewAsType(source, R.id.address_edit_text_view, "field 'mBackRightRoundedView'", RoundedImageView.class);
    target.mAddressChooseTextView = Utils.findRequiredViewAsType(source, R.id.address_choose_text_view, "field 'mAddressChooseTextView'", AppCompatTextView.class);
    target.mRemarkEditTextView = Utils.findRequiredViewAsType(source, R.id.remark_edit_text_view, "field 'mRemarkEditTextView'", AppCompatEditText.class);
    target.mModelViewItemRecycler = Utils.findRequiredViewAsType(source, R.id.model_view_recycler, "field 'mModelViewItemRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080093 = view;
    // The debouncing listener ignores further taps until the main thread has caught up with the
    // first one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljgm_text_view, "method 'onViewClicked'");
    view7f08021a = view;
    // On the buy button, debouncing keeps taps that land before the first one is processed from
    // reaching onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_layout_view, "method 'onViewClicked'");
    view7f08006b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    // Clearing target first makes any repeat unbind fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mOrderConfirmImageView = null;
    target.mOrderConfirmTitleTextView = null;
    target.mOrderConfirmPriceTextView = null;
    target.mPriceViewOneView = null;
    target.mConfirmAllPrice = null;
    target.mTvNameTextView = null;
    target.mTvPhoneTextView = null;
    target.mAddressDefaultTextView = null;
    target.mTvAddressDetailTextView = null;
    target.mBackRightRoundedView = null;
    target.mAddressChooseTextView = null;
    target.mRemarkEditTextView = null;
    target.mModelViewItemRecycler = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
    view7f08021a.setOnClickListener(null);
    view7f08021a = null;
    view7f08006b.setOnClickListener(null);
    view7f08006b = null;
  }
}
