/*
 * Binds CustomFragment's recycler view field from a supplied view tree and clears it on unbind.
 * Binding fails if the id is missing or the view is not a RecyclerView.
 */
package com.valnerix.clgshops.ui.goodsdingzhi.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class CustomFragment_ViewBinding implements Unbinder {
    private CustomFragment target;

    @UiThread
    public CustomFragment_ViewBinding(CustomFragment target, View source) {
        // Kept so unbind can reach the fragment's field.
        this.target = target;

        target.mRecyclerViewLayoutView = Utils.findRequiredViewAsType(source, R.id.recyclerView_view_layout, "field 'mRecyclerViewLayoutView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomFragment target = this.target;
        // Unbinding twice fails, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerViewLayoutView = null;
    }
}
