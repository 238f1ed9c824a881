/*
 * Connects the activity's views and click handlers to the layout, and releases them again. The
 * constructor looks up every bound view under the source view and assigns the activity's fields.
 * It also routes the four clickable views to onViewClicked through debouncing listeners. unbind
 * clears the same fields and listeners, and it may run only once.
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

public class RealNameAuthActivity_ViewBinding implements Unbinder {
  private RealNameAuthActivity target;

  private View viewBtnBack;

  private View viewRightTitleText;

  private View viewCardFront;

  private View viewCardBack;

  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    // Without an explicit source view, the activity's decor view is searched, since it holds the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public RealNameAuthActivity_ViewBinding(final RealNameAuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so every bound view must
    // exist. This view both fills a field and gets a click listener, so it is also kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.right_title_text, "field 'mRightTitleTextView' and method 'onViewClicked'");
    target.mRightTitleTextView = Utils.castView(view, R.id.right_title_text, "field 'mRightTitleTextView'", AppCompatTextView.class);
    viewRightTitleText = view;
    // DebouncingOnClickListener ignores further taps until the pending one has been handled, then
    // forwards the clicked view to the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    // Only the click handler is bound here; the activity has no field for the back button.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_front, "method 'onViewClicked'");
    viewCardFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_back, "method 'onViewClicked'");
    viewCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The fields are then nulled and the listeners
   * removed, so the views no longer hold a reference to the activity.
   */
  @Override
  public void unbind() {
    RealNameAuthActivity target = this.target;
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

    viewRightTitleText.setOnClickListener(null);
    viewRightTitleText = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewCardFront.setOnClickListener(null);
    viewCardFront = null;
    viewCardBack.setOnClickListener(null);
    viewCardBack = null;
  }
}
