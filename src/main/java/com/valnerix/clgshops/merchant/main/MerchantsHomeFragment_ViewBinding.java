/*
 * Binds the home fragment's avatar view and ten text fields, and wires four clickable views to
 * onViewClicked. The constructor resolves every view from the given source view. unbind releases
 * the fragment's view fields and the listeners. The four clickable views are kept in fields
 * because unbind needs them to detach their listeners after the fragment's own references are
 * gone.
 */
package com.valnerix.clgshops.merchant.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class MerchantsHomeFragment_ViewBinding implements Unbinder {
  private MerchantsHomeFragment target;

  private View myOrderDshView;

  private View myOrderDlsView;

  private View mySpglButtonView;

  private View myOrderYygjView;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws at bind time. The
   * quoted field or method name appears in that error.
   */
  public MerchantsHomeFragment_ViewBinding(final MerchantsHomeFragment target, View source) {
    this.target = target;

    // One local variable is reused for the four clickable views; each is also saved to its own
    // field before its listener is set.
    View view;
    target.mRoundedImageIcon = Utils.findRequiredViewAsType(source, R.id.rounded_image_icon, "field 'mRoundedImageIcon'", RoundedImageView.class);
    target.mDfkOrderTextView = Utils.findRequiredViewAsType(source, R.id.dfk_text, "field 'mDfkOrderTextView'", AppCompatTextView.class);
    target.mDfhOrderTextView = Utils.findRequiredViewAsType(source, R.id.dfh_text, "field 'mDfhOrderTextView'", AppCompatTextView.class);
    target.mYfhOrderTextView = Utils.findRequiredViewAsType(source, R.id.yfh_text, "field 'mYfhOrderTextView'", AppCompatTextView.class);
    target.mDpjOrderTextView = Utils.findRequiredViewAsType(source, R.id.dpj_text, "field 'mDpjOrderTextView'", AppCompatTextView.class);
    target.mShOrderTextView = Utils.findRequiredViewAsType(source, R.id.sh_text, "field 'mShOrderTextView'", AppCompatTextView.class);
    target.mTodayOrderTextView = Utils.findRequiredViewAsType(source, R.id.todayOrder, "field 'mTodayOrderTextView'", AppCompatTextView.class);
    target.mTodayVisitorTextView = Utils.findRequiredViewAsType(source, R.id.todayVisitor, "field 'mTodayVisitorTextView'", AppCompatTextView.class);
    target.mYestDayVisitorTextView = Utils.findRequiredViewAsType(source, R.id.yesterdayVisitor, "field 'mYestDayVisitorTextView'", AppCompatTextView.class);
    target.mYestDayPayTextView = Utils.findRequiredViewAsType(source, R.id.yesterdayPay, "field 'mYestDayPayTextView'", AppCompatTextView.class);
    target.mYestdayOrderTextView = Utils.findRequiredViewAsType(source, R.id.yesterdayOrder, "field 'mYestdayOrderTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.my_order_dsh, "method 'onViewClicked'");
    myOrderDshView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread processes a
    // posted reset, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners forward to the same method, which dispatches on the view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_dls, "method 'onViewClicked'");
    myOrderDlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_spgl_button, "method 'onViewClicked'");
    mySpglButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order_yygj, "method 'onViewClicked'");
    myOrderYygjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantsHomeFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws here instead of touching
    // detached views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields leaves the fragment holding no views once its layout is gone.
    target.mRoundedImageIcon = null;
    target.mDfkOrderTextView = null;
    target.mDfhOrderTextView = null;
    target.mYfhOrderTextView = null;
    target.mDpjOrderTextView = null;
    target.mShOrderTextView = null;
    target.mTodayOrderTextView = null;
    target.mTodayVisitorTextView = null;
    target.mYestDayVisitorTextView = null;
    target.mYestDayPayTextView = null;
    target.mYestdayOrderTextView = null;

    // The listeners capture the fragment, so they are removed to stop the views from keeping it
    // reachable.
    myOrderDshView.setOnClickListener(null);
    myOrderDshView = null;
    myOrderDlsView.setOnClickListener(null);
    myOrderDlsView = null;
    mySpglButtonView.setOnClickListener(null);
    mySpglButtonView = null;
    myOrderYygjView.setOnClickListener(null);
    myOrderYygjView = null;
  }
}
