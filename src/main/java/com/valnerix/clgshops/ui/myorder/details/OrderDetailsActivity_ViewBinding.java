/*
 * Wires OrderDetailsActivity's views and click handling. The constructor looks up every annotated
 * field by id, and for the four clickable ids it installs debouncing listeners that all forward to
 * onViewClicked. The clickable views are also kept in fields, so unbind can detach their listeners
 * after nulling the activity's fields. unbind works once; a second call throws.
 */
package com.valnerix.clgshops.ui.myorder.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null here marks the binding as already
   * released.
   */
  private OrderDetailsActivity target;

  /**
   * This and the next three views are kept only so unbind can remove the listener from the same
   * view it was set on.
   */
  private View lookView;

  private View iphoneView;

  private View blView;

  private View backView;

  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The single-argument form searches the whole window through its decor view, so it must run
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because each is first found as a plain View to attach the
    // listener and then cast for its field.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another class; the
    // quoted name is only used in that error.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mOrderTypeTextView = Utils.findRequiredViewAsType(source, R.id.order_type_text_view, "field 'mOrderTypeTextView'", AppCompatTextView.class);
    target.mAddressDefaultTextView = Utils.findRequiredViewAsType(source, R.id.address_default_text_view, "field 'mAddressDefaultTextView'", AppCompatTextView.class);
    target.mTvNameTextView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvNameTextView'", AppCompatTextView.class);
    target.mTvPhoneTextView = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhoneTextView'", AppCompatTextView.class);
    target.mTvAddressDetailTextView = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'mTvAddressDetailTextView'", AppCompatTextView.class);
    target.mAddressEditTextView = Utils.findRequiredViewAsType(source, R.id.address_edit_text_view, "field 'mAddressEditTextView'", RoundedImageView.class);
    target.mOrderLookShopNameTextView = Utils.findRequiredViewAsType(source, R.id.order_look_shop_name, "field 'mOrderLookShopNameTextView'", AppCompatTextView.class);
    target.mGoodsItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_item_recycler_view, "field 'mGoodsItemRecyclerView'", RecyclerView.class);
    target.mOrderItemCountPriceTextView = Utils.findRequiredViewAsType(source, R.id.order_item_freight_text, "field 'mOrderItemCountPriceTextView'", AppCompatTextView.class);
    target.mOrderItemAllPriceText = Utils.findRequiredViewAsType(source, R.id.order_item_all_price_text, "field 'mOrderItemAllPriceText'", AppCompatTextView.class);
    target.mOrderSnTextView = Utils.findRequiredViewAsType(source, R.id.order_sn_text_view, "field 'mOrderSnTextView'", AppCompatTextView.class);
    target.mOrderCreateTimeTextView = Utils.findRequiredViewAsType(source, R.id.order_create_time_text, "field 'mOrderCreateTimeTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.order_item_look_text, "field 'mOrderItemLookTextView' and method 'onViewClicked'");
    target.mOrderItemLookTextView = Utils.castView(view, R.id.order_item_look_text, "field 'mOrderItemLookTextView'", AppCompatTextView.class);
    lookView = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled the first,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_item_iphone_text, "field 'mOrderItemIphoneTextView' and method 'onViewClicked'");
    target.mOrderItemIphoneTextView = Utils.castView(view, R.id.order_item_iphone_text, "field 'mOrderItemIphoneTextView'", AppCompatTextView.class);
    iphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_item_bl_text, "field 'mOrderItemBlTextView' and method 'onViewClicked'");
    target.mOrderItemBlTextView = Utils.castView(view, R.id.order_item_bl_text, "field 'mOrderItemBlTextView'", AppCompatTextView.class);
    blView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has no field in the activity; only its click is bound, so it is held just in
    // backView.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // Checking before nulling makes a repeated unbind fail at once instead of clearing the fields
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mOrderTypeTextView = null;
    target.mAddressDefaultTextView = null;
    target.mTvNameTextView = null;
    target.mTvPhoneTextView = null;
    target.mTvAddressDetailTextView = null;
    target.mAddressEditTextView = null;
    target.mOrderLookShopNameTextView = null;
    target.mGoodsItemRecyclerView = null;
    target.mOrderItemCountPriceTextView = null;
    target.mOrderItemAllPriceText = null;
    target.mOrderSnTextView = null;
    target.mOrderCreateTimeTextView = null;
    target.mOrderItemLookTextView = null;
    target.mOrderItemIphoneTextView = null;
    target.mOrderItemBlTextView = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so a view that
    // outlives it no longer keeps the activity reachable.
    lookView.setOnClickListener(null);
    lookView = null;
    iphoneView.setOnClickListener(null);
    iphoneView = null;
    blView.setOnClickListener(null);
    blView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
