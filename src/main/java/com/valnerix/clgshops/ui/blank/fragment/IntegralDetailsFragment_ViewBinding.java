/*
 * Assigns IntegralDetailsFragment's four view fields from the fragment's root view by id, and
 * nulls them again in unbind. Every lookup is required, so the layout must contain all four ids.
 * unbind clears target first, so a second call throws instead of clearing twice.
 */
package com.valnerix.clgshops.ui.blank.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralDetailsFragment_ViewBinding implements Unbinder {
  private IntegralDetailsFragment target;

  @UiThread
  public IntegralDetailsFragment_ViewBinding(IntegralDetailsFragment target, View source) {
    this.target = target;

    // Lookups run in this order; a missing id fails at its own line, and the fields after it are
    // left unset.
    target.mFlTopView = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mFlTopView'", FrameLayout.class);
    target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mMsgRecyclerView'", RecyclerView.class);
    target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
    target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlTopView = null;
    target.mMsgRecyclerView = null;
    target.mGroupCheckFail = null;
    target.mProcessedSmartRefresh = null;
  }
}
