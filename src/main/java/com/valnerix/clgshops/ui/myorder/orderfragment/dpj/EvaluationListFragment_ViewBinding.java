/*
 * Binds the order list fragment's recycler, top frame, empty-state group and refresh layout from
 * its root view by id. Unbind nulls them so the fragment no longer holds those views. Each lookup
 * fails at once if the layout lacks that id or the view has another type.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dpj;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EvaluationListFragment_ViewBinding implements Unbinder {
  private EvaluationListFragment target;

  @UiThread
  public EvaluationListFragment_ViewBinding(EvaluationListFragment target, View source) {
    this.target = target;

    // The quoted field name only labels the error thrown when the view is missing or of a
    // different type.
    target.mDpjOrderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mDpjOrderListRecyclerView'", RecyclerView.class);
    target.mFlTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTop'", FrameLayout.class);
    target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
    target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EvaluationListFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind fail here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDpjOrderListRecyclerView = null;
    target.mFlTop = null;
    target.mGroupCheckFail = null;
    target.mProcessedSmartRefresh = null;
  }
}
