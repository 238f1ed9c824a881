/*
 * Connects MyAboutActivity to its layout: it looks up the title and version text views by id into
 * the activity's fields and routes clicks on the back button and version row to onViewClicked.
 * unbind undoes all of it and may be called only once.
 */
package com.valnerix.clgshops.ui.about;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public final class MyAboutActivity_ViewBinding implements Unbinder {
  private MyAboutActivity target;

  private View btnBackView;

  private View versionLayoutView;

  public MyAboutActivity_ViewBinding(MyAboutActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so setContentView
    // must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyAboutActivity_ViewBinding(final MyAboutActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mAboutVersionTextView = Utils.findRequiredViewAsType(source, R.id.about_version_text_view, "field 'mAboutVersionTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    // Kept only so unbind can detach the click listener from this view.
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so rapid taps trigger
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_layout, "method 'onViewClicked'");
    versionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyAboutActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mAboutVersionTextView = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    versionLayoutView.setOnClickListener(null);
    versionLayoutView = null;
  }
}
