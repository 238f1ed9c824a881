/*
 * Wires one order-row holder to the views of its inflated row. The constructor looks up each view
 * by id and stores it in the matching holder field, and unbind later drops those references. The
 * constructor must run before any field is read, and unbind may run only once per instance.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.all;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class AllOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields get filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private AllOrderListAdapter.ViewHolder target;

    @UiThread
    public AllOrderListAdapter$ViewHolder_ViewBinding(AllOrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the row or the view is not of the given
        // class; the quoted field name goes into that error message.
        target.mOrderItemTimeTextView = Utils.findRequiredViewAsType(source, R.id.order_item_time_text, "field 'mOrderItemTimeTextView'", AppCompatTextView.class);
        target.mOrderTypeTextView = Utils.findRequiredViewAsType(source, R.id.order_type_text_view, "field 'mOrderTypeTextView'", AppCompatTextView.class);
        target.mOrderItemTitleTextView = Utils.findRequiredViewAsType(source, R.id.order_item_title_text, "field 'mOrderItemTitleTextView'", AppCompatTextView.class);
        target.mOrderGoodsNumberTextView = Utils.findRequiredViewAsType(source, R.id.goods_number_text, "field 'mOrderGoodsNumberTextView'", AppCompatTextView.class);
        target.mOrderItemPriceTextVeiw = Utils.findRequiredViewAsType(source, R.id.order_item_price_text, "field 'mOrderItemPriceTextVeiw'", AppCompatTextView.class);
        target.mOrderItemAllPriceTextView = Utils.findRequiredViewAsType(source, R.id.order_item_all_price_text, "field 'mOrderItemAllPriceTextView'", AppCompatTextView.class);
        target.mOrderItemLookTextView = Utils.findRequiredViewAsType(source, R.id.order_item_look_text, "field 'mOrderItemLookTextView'", AppCompatTextView.class);
        target.mOrderItemBlTextView = Utils.findRequiredViewAsType(source, R.id.order_item_bl_text, "field 'mOrderItemBlTextView'", AppCompatTextView.class);
        target.mOrderItemImageView = Utils.findRequiredViewAsType(source, R.id.order_item_image_view, "field 'mOrderItemImageView'", RoundedImageView.class);
    }

    @Override
    public void unbind() {
        AllOrderListAdapter.ViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the holder's references to the row views; reading any of these fields
        // afterwards gives null.
        target.mOrderItemTimeTextView = null;
        target.mOrderTypeTextView = null;
        target.mOrderItemTitleTextView = null;
        target.mOrderGoodsNumberTextView = null;
        target.mOrderItemPriceTextVeiw = null;
        target.mOrderItemAllPriceTextView = null;
        target.mOrderItemLookTextView = null;
        target.mOrderItemBlTextView = null;
        target.mOrderItemImageView = null;
    }
}
