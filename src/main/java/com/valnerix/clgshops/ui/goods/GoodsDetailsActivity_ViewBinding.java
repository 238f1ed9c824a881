/*
 * Butter Knife binding for GoodsDetailsActivity. The constructor finds each annotated view in the
 * activity's layout and assigns it to the activity's fields. It also wires nine clickable views to
 * the activity's onViewClicked through debouncing listeners. Those clickable views are kept in
 * fields of this class so that unbind can detach their listeners before it nulls the activity's
 * fields. The one-argument constructor searches from the window's decor view, so it must run after
 * the content view is set, or the required lookups throw.
 */
package com.valnerix.clgshops.ui.goods;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;
import com.stx.xhb.xbanner.XBanner;

public class GoodsDetailsActivity_ViewBinding implements Unbinder {
  private GoodsDetailsActivity target;

  /**
   * Each clicked view is held here because unbind must remove its listener, and several of them,
   * such as the one at left_arrcow, have no field on the activity at all.
   */
  private View lpShouCangView;

  private View leftArrcowView;

  private View csTextView;

  private View kfTextView;

  private View scTextView;

  private View openShopsView;

  private View gwcTextView;

  private View ljgmTextView;

  private View engingArrcowView;

  public GoodsDetailsActivity_ViewBinding(GoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailsActivity_ViewBinding(final GoodsDetailsActivity target, View source) {
    this.target = target;

    // view is reused for every click lookup, and each result is saved in its own field before view
    // is reassigned.
    View view;
    target.mAvaterImageLeftView = Utils.findRequiredViewAsType(source, R.id.avater_img_left, "field 'mAvaterImageLeftView'", RoundedImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleTextView'", AppCompatTextView.class);
    target.mTextNameView = Utils.findRequiredViewAsType(source, R.id.text_name_view, "field 'mTextNameView'", AppCompatTextView.class);
    target.mXBannerView = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBannerView'", XBanner.class);
    target.mOldTextPriceView2 = Utils.findRequiredViewAsType(source, R.id.text_price_view2, "field 'mOldTextPriceView2'", AppCompatTextView.class);
    target.mNewTextPriceView = Utils.findRequiredViewAsType(source, R.id.text_price_view, "field 'mNewTextPriceView'", AppCompatTextView.class);
    target.mPriceViewTextL = Utils.findRequiredViewAsType(source, R.id.price_qi_text, "field 'mPriceViewTextL'", AppCompatTextView.class);
    // This view is both a field and a click target, so it is found once with findRequiredView and
    // then cast with castView, whose error names the field.
    view = Utils.findRequiredView(source, R.id.lp_sc_text_view, "field 'mLpShouCangTextView' and method 'onViewClicked'");
    target.mLpShouCangTextView = Utils.castView(view, R.id.lp_sc_text_view, "field 'mLpShouCangTextView'", AppCompatTextView.class);
    lpShouCangView = view;
    // DebouncingOnClickListener drops repeat clicks that come before it re-enables itself, so a
    // quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so the single onViewClicked receives all nine targets and can
        // only tell them apart by their view ids.
        target.onViewClicked(p0);
      }
    });
    target.mTextViewAddress = Utils.findRequiredViewAsType(source, R.id.text_view_6, "field 'mTextViewAddress'", AppCompatTextView.class);
    target.mImageRoundedView = Utils.findRequiredViewAsType(source, R.id.image_view_1, "field 'mImageRoundedView'", RoundedImageView.class);
    target.mTextTitleView = Utils.findRequiredViewAsType(source, R.id.text_title_view_1, "field 'mTextTitleView'", AppCompatTextView.class);
    target.mImageListView = Utils.findRequiredViewAsType(source, R.id.image_list_view, "field 'mImageListView'", RecyclerView.class);
    target.mShopsItemViewRecycler = Utils.findRequiredViewAsType(source, R.id.shops_item_view_recycler, "field 'mShopsItemViewRecycler'", RecyclerView.class);
    // Views bound only for clicks are looked up by id, and the activity never receives a reference
    // to them.
    view = Utils.findRequiredView(source, R.id.left_arrcow, "method 'onViewClicked'");
    leftArrcowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cs_text_view, "method 'onViewClicked'");
    csTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kf_text_view, "method 'onViewClicked'");
    kfTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_text_view, "method 'onViewClicked'");
    scTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_shops_view, "method 'onViewClicked'");
    openShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gwc_text_view, "method 'onViewClicked'");
    gwcTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ljgm_text_view, "method 'onViewClicked'");
    ljgmTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enging_arrcow, "method 'onViewClicked'");
    engingArrcowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the inflated views.
    target.mAvaterImageLeftView = null;
    target.mTitleTextView = null;
    target.mTextNameView = null;
    target.mXBannerView = null;
    target.mOldTextPriceView2 = null;
    target.mNewTextPriceView = null;
    target.mPriceViewTextL = null;
    target.mLpShouCangTextView = null;
    target.mTextViewAddress = null;
    target.mImageRoundedView = null;
    target.mTextTitleView = null;
    target.mImageListView = null;
    target.mShopsItemViewRecycler = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls into the activity.
    lpShouCangView.setOnClickListener(null);
    lpShouCangView = null;
    leftArrcowView.setOnClickListener(null);
    leftArrcowView = null;
    csTextView.setOnClickListener(null);
    csTextView = null;
    kfTextView.setOnClickListener(null);
    kfTextView = null;
    scTextView.setOnClickListener(null);
    scTextView = null;
    openShopsView.setOnClickListener(null);
    openShopsView = null;
    gwcTextView.setOnClickListener(null);
    gwcTextView = null;
    ljgmTextView.setOnClickListener(null);
    ljgmTextView = null;
    engingArrcowView.setOnClickListener(null);
    engingArrcowView = null;
  }
}
