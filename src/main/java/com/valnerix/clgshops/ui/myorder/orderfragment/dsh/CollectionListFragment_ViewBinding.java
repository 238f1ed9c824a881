/*
 * Fills the fragment's four view fields from an inflated root view and empties them again on
 * unbind. The constructor needs the layout already inflated, because each lookup is required. An
 * unbinder instance can be used only once.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dsh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionListFragment_ViewBinding implements Unbinder {
    private CollectionListFragment target;

    public CollectionListFragment_ViewBinding(CollectionListFragment target, View source) {
        this.target = target;

        // A required lookup throws an exception that names the field if the id is missing or the
        // view has another type.
        target.mDshOrderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mDshOrderListRecyclerView'", RecyclerView.class);
        target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
        target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
        target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CollectionListFragment target = this.target;
        // A second call to `unbind` fails here, because `target` was set to null by the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so that the fragment holds no views after its view is gone.
        target.mDshOrderListRecyclerView = null;
        target.mFlTop = null;
        target.mGroupCheckFail = null;
        target.mProcessedSmartRefresh = null;
    }
}
