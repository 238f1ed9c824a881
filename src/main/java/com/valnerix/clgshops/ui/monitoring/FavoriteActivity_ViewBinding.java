/*
 * Connects FavoriteActivity to its views: it stores four views in the activity's fields and routes
 * clicks on btn_back to onViewClicked. unbind reverses this, and it may be called only once.
 */
package com.valnerix.clgshops.ui.monitoring;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    /**
     * Holds the back button so unbind can remove its listener.
     */
    private View view2;

    /**
     * Uses the window's decor view as the root, so any view in the activity's window can be found.
     */
    public FavoriteActivity_ViewBinding(FavoriteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
        target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mMsgRecyclerView'", RecyclerView.class);
        target.mGroupCheckFailView = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFailView'", LinearLayout.class);
        target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        // A second call throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mMsgRecyclerView = null;
        target.mGroupCheckFailView = null;
        target.mProcessedSmartRefresh = null;

        // Removing the listener drops the button's reference to the activity through the anonymous
        // listener.
        view2.setOnClickListener(null);
        view2 = null;
    }
}
