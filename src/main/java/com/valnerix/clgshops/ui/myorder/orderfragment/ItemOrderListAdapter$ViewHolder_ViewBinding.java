/*
 * Looks up the five views of an order-item row by resource id and stores them in the given
 * ViewHolder's fields, then clears those fields on unbind. The constructor does every lookup at
 * once. unbind may run only once: it nulls the held target, so a second call throws
 * IllegalStateException.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class ItemOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ItemOrderListAdapter.ViewHolder target;

    public ItemOrderListAdapter$ViewHolder_ViewBinding(ItemOrderListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails, naming the quoted field, if the row layout lacks the id or
        // the view found is not of the given class.
        target.mOrderItemImageView = Utils.findRequiredViewAsType(source, R.id.order_item_image_view, "field 'mOrderItemImageView'", RoundedImageView.class );
        target.mOrderItemTitleNameTextView = Utils.findRequiredViewAsType( source, R.id.order_item_title_text, "field 'mOrderItemTitleNameTextView'", AppCompatTextView.class );
        target.mOrderItemModelNameText = Utils.findRequiredViewAsType( source, R.id.order_item_modelName_text, "field 'mOrderItemModelNameText'", AppCompatTextView.class );
        target.mOrderItemPriceTextView = Utils.findRequiredViewAsType(source, R.id.order_item_price_text, "field 'mOrderItemPriceTextView'", AppCompatTextView.class );
        target.mGoodsNumberTextView = Utils.findRequiredViewAsType( source, R.id.goods_number_text, "field 'mGoodsNumberTextView'", AppCompatTextView.class );
    }

    @Override
    public void unbind() {
        ItemOrderListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        // The target is cleared before its fields so that a repeated unbind is caught by the null
        // check above.
        this.target = null;

        target.mOrderItemImageView = null;
        target.mOrderItemTitleNameTextView = null;
        target.mOrderItemModelNameText = null;
        target.mOrderItemPriceTextView = null;
        target.mGoodsNumberTextView = null;
    }
}
