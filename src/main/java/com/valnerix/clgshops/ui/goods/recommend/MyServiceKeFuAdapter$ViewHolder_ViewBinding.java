/*
 * Fills a MyServiceKeFuAdapter.ViewHolder's three fields with views from the item view passed in:
 * the tap area, the name text and the phone text. unbind sets them back to null. A second unbind
 * throws, because the target reference is cleared on the first call.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class MyServiceKeFuAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MyServiceKeFuAdapter.ViewHolder target;

    public MyServiceKeFuAdapter$ViewHolder_ViewBinding(MyServiceKeFuAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // Each required lookup throws if item_kefu_iphone_view lacks the id or the view type
        // differs.
        target.mIphoneServiceLinearLayout = Utils.findRequiredViewAsType(source, R.id.iphone_service_linear, "field 'mIphoneServiceLinearLayout'", LinearLayout.class);
        target.mItemKeFuNameTextView = Utils.findRequiredViewAsType(source, R.id.ke_fu_name, "field 'mItemKeFuNameTextView'", AppCompatTextView.class);
        target.mItemKeFuIphoneTextView = Utils.findRequiredViewAsType(source, R.id.ke_fu_iphone, "field 'mItemKeFuIphoneTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        MyServiceKeFuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIphoneServiceLinearLayout = null;
        target.mItemKeFuNameTextView = null;
        target.mItemKeFuIphoneTextView = null;
    }
}
