/*
 * Fills the four view fields of one goods cell (the rounded image, name, price and store label)
 * from views under the cell root, and nulls them on unbind.
 */
package com.valnerix.clgshops.ui.goods.recommend.listdata;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class SpShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SpShopListAdapter.ViewHolder target;

    public SpShopListAdapter$ViewHolder_ViewBinding(SpShopListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each view must exist under its id with the given type, or the lookup fails naming the
        // field.
        target.mImageViewRoundView = Utils.findRequiredViewAsType(source, R.id.fare_icon_rounded, "field 'mImageViewRoundView'", RoundedImageView.class);
        target.mTextNameTextView = Utils.findRequiredViewAsType(source, R.id.text_name_view, "field 'mTextNameTextView'", AppCompatTextView.class);
        target.mTextPriceTextView = Utils.findRequiredViewAsType(source, R.id.text_price_view, "field 'mTextPriceTextView'", AppCompatTextView.class);
        target.mTextSpTextView = Utils.findRequiredViewAsType(source, R.id.crop_item_out_num_text, "field 'mTextSpTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SpShopListAdapter.ViewHolder target = this.target;
        // Unbinding twice throws, because target is set to null after the first pass; the fields
        // are nulled so the holder drops its views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImageViewRoundView = null;
        target.mTextNameTextView = null;
        target.mTextPriceTextView = null;
        target.mTextSpTextView = null;
    }
}
