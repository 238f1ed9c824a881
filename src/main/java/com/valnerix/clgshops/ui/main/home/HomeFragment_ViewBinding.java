/*
 * Binds HomeFragment's view fields and click handling to a given view tree and releases them
 * again. The constructor looks up fifteen views by id into the fragment's fields. It then attaches
 * a DebouncingOnClickListener to nine views, each forwarding to onViewClicked. Each of those views
 * is also kept here so it can be detached later. unbind clears the fragment fields and every
 * listener, and may run only once per instance.
 */
package com.valnerix.clgshops.ui.main.home;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.view.AutofitViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

/**
 * target is set from construction until unbind, and a null target marks the bindings as already
 * cleared.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener. These private fields are
   * read nowhere else in the class.
   */
  private View badgeAvatarView;

  private View line1LayoutView;

  private View line2LayoutView;

  private View line3LayoutView;

  private View homeMonitorLayoutView;

  private View homeTopPfLayoutView;

  private View homeTopHwLayoutView;

  private View homeTopShopLayoutView;

  private View searchBadgeView;

  /**
   * source must contain every id looked up below. findRequiredView throws when an id is missing,
   * and findRequiredViewAsType also throws when the view has a different type. The quoted strings
   * name the field or method in that error.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup before its listener is set.
    View view;
    target.mHomeConstraintView = Utils.findRequiredViewAsType(source, R.id.home_constraint_view, "field 'mHomeConstraintView'", ConstraintLayout.class);
    target.mHomeBannerImage = Utils.findRequiredViewAsType(source, R.id.home_banner_image, "field 'mHomeBannerImage'", XBanner.class);
    target.mCfgTitle = Utils.findRequiredViewAsType(source, R.id.cfg_title, "field 'mCfgTitle'", AppCompatTextView.class);
    target.mCfgName = Utils.findRequiredViewAsType(source, R.id.cfg_name, "field 'mCfgName'", AppCompatTextView.class);
    target.mCfgImage = Utils.findRequiredViewAsType(source, R.id.cfg_image, "field 'mCfgImage'", RoundedImageView.class);
    target.mCfgTitleRight = Utils.findRequiredViewAsType(source, R.id.cfg_title_right, "field 'mCfgTitleRight'", AppCompatTextView.class);
    target.mCfgNameRight = Utils.findRequiredViewAsType(source, R.id.cfg_name_right, "field 'mCfgNameRight'", AppCompatTextView.class);
    target.mCfgImageRight = Utils.findRequiredViewAsType(source, R.id.cfg_image_right, "field 'mCfgImageRight'", RoundedImageView.class);
    target.mCfgTitleBottom = Utils.findRequiredViewAsType(source, R.id.cfg_title_bottom, "field 'mCfgTitleBottom'", AppCompatTextView.class);
    target.mCfgNameBottom = Utils.findRequiredViewAsType(source, R.id.cfg_name_bottom, "field 'mCfgNameBottom'", AppCompatTextView.class);
    target.mCfgImageBottom = Utils.findRequiredViewAsType(source, R.id.cfg_image_bottom, "field 'mCfgImageBottom'", RoundedImageView.class);
    target.mHomeHotListRecycleView = Utils.findRequiredViewAsType(source, R.id.home_hot_list_recycle, "field 'mHomeHotListRecycleView'", RecyclerView.class);
    target.mTlHomeTabView = Utils.findRequiredViewAsType(source, R.id.tl_home_tab, "field 'mTlHomeTabView'", TabLayout.class);
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'mHomeViewPager'", AutofitViewPager.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // All fifteen view fields are bound before any listener is attached, so they are set by the
    // time a click reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.badge_avatar, "method 'onViewClicked'");
    badgeAvatarView = view;
    // DebouncingOnClickListener drops a click that follows another too closely. It passes the
    // clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining eight views follow the same pattern; only the id and the field that keeps the
    // view change.
    view = Utils.findRequiredView(source, R.id.line_1_layout, "method 'onViewClicked'");
    line1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_2_layout, "method 'onViewClicked'");
    line2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.line_3_layout, "method 'onViewClicked'");
    line3LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_monitor_layout, "method 'onViewClicked'");
    homeMonitorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_top_pf_layout, "method 'onViewClicked'");
    homeTopPfLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_top_hw_layout, "method 'onViewClicked'");
    homeTopHwLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_top_shop_layout, "method 'onViewClicked'");
    homeTopShopLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_badge, "method 'onViewClicked'");
    searchBadgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local before clearing the field lets the rest of the method still reach
    // the fragment.
    HomeFragment target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree.
    target.mHomeConstraintView = null;
    target.mHomeBannerImage = null;
    target.mCfgTitle = null;
    target.mCfgName = null;
    target.mCfgImage = null;
    target.mCfgTitleRight = null;
    target.mCfgNameRight = null;
    target.mCfgImageRight = null;
    target.mCfgTitleBottom = null;
    target.mCfgNameBottom = null;
    target.mCfgImageBottom = null;
    target.mHomeHotListRecycleView = null;
    target.mTlHomeTabView = null;
    target.mHomeViewPager = null;
    target.mSmartRefreshLayout = null;

    // Each listener is detached before its stored view is dropped, so a later click on that view
    // no longer reaches the fragment.
    badgeAvatarView.setOnClickListener(null);
    badgeAvatarView = null;
    line1LayoutView.setOnClickListener(null);
    line1LayoutView = null;
    line2LayoutView.setOnClickListener(null);
    line2LayoutView = null;
    line3LayoutView.setOnClickListener(null);
    line3LayoutView = null;
    homeMonitorLayoutView.setOnClickListener(null);
    homeMonitorLayoutView = null;
    homeTopPfLayoutView.setOnClickListener(null);
    homeTopPfLayoutView = null;
    homeTopHwLayoutView.setOnClickListener(null);
    homeTopHwLayoutView = null;
    homeTopShopLayoutView.setOnClickListener(null);
    homeTopShopLayoutView = null;
    searchBadgeView.setOnClickListener(null);
    searchBadgeView = null;
  }
}
