/*
 * Connects InformationActivity to its layout: the constructor finds each required view by id in
 * the given root, stores the ones the activity declares as fields, and gives five views a
 * debouncing click listener that forwards to onViewClicked. It keeps those five views so unbind
 * can detach their listeners and clear every activity field, after which the binding cannot be
 * used again.
 */
package com.valnerix.clgshops.ui.setting.info;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;

public class InformationActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already cleared.
   */
  private InformationActivity target;

  /**
   * Kept only so unbind can remove this view's listener; the same holds for the four view fields
   * below.
   */
  private View viewRightTitleText;

  private View viewBtnBack;

  private View viewQianmingIcs;

  private View viewRealLayout;

  private View viewFlPersonDataAvatar;

  public InformationActivity_ViewBinding(InformationActivity target) {
    // Searches the decor view, so ids are looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public InformationActivity_ViewBinding(final InformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when an id is missing, so a layout without one of these ids fails
    // here and not later on a null field.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
    // right_title_text is both a field and a click target, so it is found once, cast to its type
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.right_title_text, "field 'mRightTitleTextView' and method 'onViewClicked'");
    target.mRightTitleTextView = Utils.castView(view, R.id.right_title_text, "field 'mRightTitleTextView'", AppCompatTextView.class);
    viewRightTitleText = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap does not save twice or open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvPersonDataAvatar = Utils.findRequiredViewAsType(source, R.id.iv_person_data_avatar, "field 'mIvPersonDataAvatar'", RoundedImageView.class);
    target.mNickNameTextView = Utils.findRequiredViewAsType(source, R.id.nick_name_text, "field 'mNickNameTextView'", AppCompatEditText.class);
    target.mSignatureTextView = Utils.findRequiredViewAsType(source, R.id.signature, "field 'mSignatureTextView'", AppCompatTextView.class);
    target.mRealNameAuthTextView = Utils.findRequiredViewAsType(source, R.id.real_name_auth, "field 'mRealNameAuthTextView'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onViewClicked'");
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qianming_ics, "method 'onViewClicked'");
    viewQianmingIcs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.real_layout, "method 'onViewClicked'");
    viewRealLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_person_data_avatar, "method 'onViewClicked'");
    viewFlPersonDataAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InformationActivity target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRightTitleTextView = null;
    target.mIvPersonDataAvatar = null;
    target.mNickNameTextView = null;
    target.mSignatureTextView = null;
    target.mRealNameAuthTextView = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    viewRightTitleText.setOnClickListener(null);
    viewRightTitleText = null;
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewQianmingIcs.setOnClickListener(null);
    viewQianmingIcs = null;
    viewRealLayout.setOnClickListener(null);
    viewRealLayout = null;
    viewFlPersonDataAvatar.setOnClickListener(null);
    viewFlPersonDataAvatar = null;
  }
}
