/*
 * Links the fragment's grid and top frame fields to views found under a given root, and clears
 * them again on unbind.
 */
package com.valnerix.clgshops.ui.goods.recommend.listdata;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class SpListFragment_ViewBinding implements Unbinder {
    private SpListFragment target;

    public SpListFragment_ViewBinding(SpListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view has
        // another type.
        target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mMsgRecyclerView'", RecyclerView.class);
        target.mFlTopFrameLayout = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTopFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        SpListFragment target = this.target;
        // A second unbind throws, since target is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMsgRecyclerView = null;
        target.mFlTopFrameLayout = null;
    }
}
