/*
 * Connects the four @BindView fields of ConsignmentListFragment to views found in a layout, and
 * later disconnects them. The constructor looks up each id under source and casts it to the
 * field's type through Utils.findRequiredViewAsType, which fails if a view is missing or has
 * another type. unbind nulls those fields and forgets the fragment.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dfh;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConsignmentListFragment_ViewBinding implements Unbinder {
  private ConsignmentListFragment target;

  @UiThread
  public ConsignmentListFragment_ViewBinding(ConsignmentListFragment target, View source) {
    this.target = target;

    target.mDfhOrderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mDfhOrderListRecyclerView'", RecyclerView.class);
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
    target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsignmentListFragment target = this.target;
    // A second unbind finds target already cleared and throws, so each binding may be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment's view fields are null, so they must not be touched until a
    // new binding is made.
    target.mDfhOrderListRecyclerView = null;
    target.mFlTop = null;
    target.mGroupCheckFail = null;
    target.mProcessedSmartRefresh = null;
  }
}
