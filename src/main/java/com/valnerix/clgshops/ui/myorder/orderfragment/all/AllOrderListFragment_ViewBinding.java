/*
 * Connects the order list fragment's view fields to views in its layout by id when constructed,
 * and clears them again on unbind, which may run only once.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.all;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllOrderListFragment_ViewBinding implements Unbinder {
    private AllOrderListFragment target;

    @UiThread
    public AllOrderListFragment_ViewBinding(AllOrderListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the view is missing or of another
        // class.
        target.mAllOrderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mAllOrderListRecyclerView'", RecyclerView.class);
        target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
        target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
        target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        AllOrderListFragment target = this.target;
        // A repeated unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment's view fields read null until a new binding is made.
        target.mAllOrderListRecyclerView = null;
        target.mFlTop = null;
        target.mGroupCheckFail = null;
        target.mProcessedSmartRefresh = null;
    }
}
