/*
 * Connects MyOnMessageActivity to its layout. It looks up four views by id, stores them in the
 * activity's fields, and routes back-button clicks to onViewClicked. unbind reverses this once: it
 * nulls the fields and removes the click listener, so the views stop calling into the activity.
 */
package com.valnerix.clgshops.ui.msg;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class MyOnMessageActivity_ViewBinding implements Unbinder {
  private MyOnMessageActivity target;

  private View btnBackView;

  public MyOnMessageActivity_ViewBinding(MyOnMessageActivity target) {
    // The one-argument form searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyOnMessageActivity_ViewBinding(MyOnMessageActivity target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mViewTopMenu = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mViewTopMenu'", FrameLayout.class);
    target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mMsgRecyclerView'", RecyclerView.class);
    target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
    // The button is kept in btnBackView only so that unbind can remove its listener later, since
    // the activity has no field for it.
    View view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    btnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyOnMessageActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mViewTopMenu = null;
    target.mMsgRecyclerView = null;
    target.mGroupCheckFail = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
