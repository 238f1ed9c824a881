/*
 * Wires AttentionActivity to its layout. It looks up four views by id and assigns them to the
 * activity's fields. It also attaches a debounced click listener to the back button that calls
 * onViewClicked. unbind undoes both steps. The single-argument constructor searches the window's
 * decor view, so it works only once the content view is set, because a required lookup fails if an
 * id is missing.
 */
package com.valnerix.clgshops.ui.attention;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AttentionActivity_ViewBinding implements Unbinder {
  private AttentionActivity target;

  /**
   * Back button kept here so that unbind can remove its click listener.
   */
  private View view7f080093;

  @UiThread
  public AttentionActivity_ViewBinding(AttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mMsgRecyclerView'", RecyclerView.class);
    target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
    target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080093 = view;
    // Debouncing ignores a repeated tap that arrives straight after one already handled, so finish
    // is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttentionActivity target = this.target;
    // A second unbind call throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mMsgRecyclerView = null;
    target.mGroupCheckFail = null;
    target.mProcessedSmartRefresh = null;

    view7f080093.setOnClickListener(null);
    view7f080093 = null;
  }
}
