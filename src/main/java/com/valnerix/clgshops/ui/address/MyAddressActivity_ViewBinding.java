/*
 * Connects MyAddressActivity to its layout: it fills the title, right-title, list, refresh and
 * empty-state fields by id and sends clicks on the back button and the right title text to
 * onViewClicked. unbind clears every field and listener and throws if called twice.
 */
package com.valnerix.clgshops.ui.address;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View btnBackView;

  private View rightTitleTextView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'tvTitleText'", AppCompatTextView.class);
    // The right title text is both a bound field and a click source, so it is found once, cast for
    // the field and then given the listener.
    view = Utils.findRequiredView(source, R.id.right_title_text, "field 'mRightTitleTextView' and method 'onViewClicked'");
    target.mRightTitleTextView = Utils.castView(view, R.id.right_title_text, "field 'mRightTitleTextView'", AppCompatTextView.class);
    // Stored separately from the field so unbind can remove its listener after the field has been
    // nulled.
    rightTitleTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mMsgRecyclerView'", RecyclerView.class);
    target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
    target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.tvTitleText = null;
    target.mRightTitleTextView = null;
    target.mMsgRecyclerView = null;
    target.mProcessedSmartRefresh = null;
    target.mGroupCheckFail = null;

    rightTitleTextView.setOnClickListener(null);
    rightTitleTextView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
