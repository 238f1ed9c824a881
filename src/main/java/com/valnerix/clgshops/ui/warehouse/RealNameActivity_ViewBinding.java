/*
 * Binds RealNameActivity's annotated fields and its onViewClicked handler to views in a layout.
 * The constructor looks up each required id under the source view, casts it to the field's type
 * and assigns it to the target. Four clickable views are kept in their own fields and wired to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this by nulling the target's
 * fields and detaching those listeners. It is meant to run once; a second call throws
 * IllegalStateException.
 */
package com.valnerix.clgshops.ui.warehouse;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.EditTextField;

public class RealNameActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private RealNameActivity target;

  /**
   * Each clickable view is held here so that unbind can remove its listener later.
   */
  private View view7f080308;

  private View view7f080093;

  private View view7f0800a4;

  private View view7f0800a3;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups throw because the ids are not found.
   */
  public RealNameActivity_ViewBinding(RealNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealNameActivity_ViewBinding(final RealNameActivity target, View source) {
    this.target = target;

    View view;
    // right_title_text is both a field and a click target, so one lookup serves both. The
    // description string appears only in the exception thrown when the view is missing or has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.right_title_text, "field 'mRightTitleTextView' and method 'onViewClicked'");
    target.mRightTitleTextView = Utils.castView(view, R.id.right_title_text, "field 'mRightTitleTextView'", AppCompatTextView.class);
    view7f080308 = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    target.mRealNameTextView = Utils.findRequiredViewAsType(source, R.id.realname_text, "field 'mRealNameTextView'", EditTextField.class);
    target.mIdCardTextView = Utils.findRequiredViewAsType(source, R.id.idcard_text, "field 'mIdCardTextView'", EditTextField.class);
    target.mCardFrontView = Utils.findRequiredViewAsType(source, R.id.Linear_view1, "field 'mCardFrontView'", LinearLayout.class);
    target.mCardBackView = Utils.findRequiredViewAsType(source, R.id.Linear_view2, "field 'mCardBackView'", LinearLayout.class);
    target.mCardFrontImage = Utils.findRequiredViewAsType(source, R.id.image_view_round, "field 'mCardFrontImage'", RoundedImageView.class);
    target.mCardBackImage = Utils.findRequiredViewAsType(source, R.id.image_view_back, "field 'mCardBackImage'", RoundedImageView.class);
    // btn_back, card_front and card_back have no field in the activity; they are looked up only to
    // attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    view7f080093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_front, "method 'onViewClicked'");
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back, "method 'onViewClicked'");
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so any later call sees null and
    // fails at the check below.
    RealNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRightTitleTextView = null;
    target.mTitleView = null;
    target.mRealNameTextView = null;
    target.mIdCardTextView = null;
    target.mCardFrontView = null;
    target.mCardBackView = null;
    target.mCardFrontImage = null;
    target.mCardBackImage = null;

    // Removing the listeners stops these views from keeping a reference back to the activity after
    // unbinding.
    view7f080308.setOnClickListener(null);
    view7f080308 = null;
    view7f080093.setOnClickListener(null);
    view7f080093 = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
  }
}
