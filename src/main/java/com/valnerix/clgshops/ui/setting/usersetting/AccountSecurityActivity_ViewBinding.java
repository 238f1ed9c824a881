/*
 * Connects AccountSecurityActivity to its layout with butterknife. The title and WeChat label
 * fields are filled from required views, and the back, password, WeChat and cancellation views
 * each get a debouncing listener that forwards clicks to onViewClicked. Lookups throw when a view
 * is missing or has the wrong type. unbind clears the fields and detaches the four listeners, and
 * may run only once.
 */
package com.valnerix.clgshops.ui.setting.usersetting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valnerix.clgshops.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  /**
   * The four click views are held only so unbind can remove their listeners.
   */
  private View view7f080093;

  private View view7f080009;

  private View view7f08046f;

  private View view7f080001;

  @UiThread
  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // The decor view is used as the search root when no source view is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mAccountWxBindTextView = Utils.findRequiredViewAsType(source, R.id.wx_text_view_t, "field 'mAccountWxBindTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080093 = view;
    // Debouncing drops a tap that comes right after one already handled, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Change_login_password, "method 'onViewClicked'");
    view7f080009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_unite_layout, "method 'onViewClicked'");
    view7f08046f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Account_cancellation, "method 'onViewClicked'");
    view7f080001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // target is cleared first, so a repeat call fails here instead of touching views already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mAccountWxBindTextView = null;

    view7f080093.setOnClickListener(null);
    view7f080093 = null;
    view7f080009.setOnClickListener(null);
    view7f080009 = null;
    view7f08046f.setOnClickListener(null);
    view7f08046f = null;
    view7f080001.setOnClickListener(null);
    view7f080001 = null;
  }
}
