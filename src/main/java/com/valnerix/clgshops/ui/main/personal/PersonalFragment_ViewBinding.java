/*
 * Connects PersonalFragment to its inflated layout and undoes that link. The two-argument
 * constructor looks up sixteen views by id under the root view `source` and stores them in the
 * fragment's fields. It gives fifteen more views click listeners that all call
 * target.onViewClicked. Those fifteen views are also kept here so unbind can remove their
 * listeners. The constructor must run before the fragment reads any bound field, and unbind must
 * run at most once. A second unbind call throws.
 */
package com.valnerix.clgshops.ui.main.personal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment, kept until unbind; null here means the bindings were already cleared.
     */
    private PersonalFragment target;

    /**
     * view2 through view16 each keep one click target so unbind can remove its listener; the
     * fragment has no field for these views.
     */
    private View view2;

    private View view3;

    private View view4;

    private View view5;

    private View view6;

    private View view7;

    private View view8;

    private View view9;

    private View view10;

    private View view11;

    private View view12;

    private View view13;

    private View view14;

    private View view15;

    private View view16;

    /**
     * Every lookup is required, so a missing id or a view of the wrong class throws in the middle
     * of the constructor. Fields assigned before that point stay set, and no later listener gets
     * registered.
     */
    public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
        this.target = target;

        // Holds each click target in turn before it is copied into its own field.
        View view;
        // The quoted text only names the member in the error ButterKnife raises when this lookup
        // fails.
        target.mPersonalTopView = Utils.findRequiredViewAsType(source, R.id.personal_top_view, "field 'mPersonalTopView'", LinearLayout.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", AppCompatTextView.class);
        target.mImgLevelTextView = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'mImgLevelTextView'", AppCompatTextView.class);
        target.mAvaTerImage = Utils.findRequiredViewAsType(source, R.id.avater_img, "field 'mAvaTerImage'", RoundedImageView.class);
        target.mUserAuthenTextView = Utils.findRequiredViewAsType(source, R.id.user_mobile, "field 'mUserAuthenTextView'", AppCompatTextView.class);
        target.mDfkRightViewText = Utils.findRequiredViewAsType(source, R.id.dfk_right_text, "field 'mDfkRightViewText'", AppCompatTextView.class);
        target.mDfhRightViewText = Utils.findRequiredViewAsType(source, R.id.dfh_right_text, "field 'mDfhRightViewText'", AppCompatTextView.class);
        target.mDshRightTextView = Utils.findRequiredViewAsType(source, R.id.dsh_right_text, "field 'mDshRightTextView'", AppCompatTextView.class);
        target.mDpjRightTextView = Utils.findRequiredViewAsType(source, R.id.dpj_right_text, "field 'mDpjRightTextView'", AppCompatTextView.class);
        target.mJfTextView = Utils.findRequiredViewAsType(source, R.id.jf_text_view, "field 'mJfTextView'", AppCompatTextView.class);
        target.mTopJfTextView = Utils.findRequiredViewAsType(source, R.id.top_jf_text, "field 'mTopJfTextView'", AppCompatTextView.class);
        target.mTopYouHuiQuanTextView = Utils.findRequiredViewAsType(source, R.id.top_yhq_text, "field 'mTopYouHuiQuanTextView'", AppCompatTextView.class);
        target.mTopGuanZhuTextView = Utils.findRequiredViewAsType(source, R.id.top_gz_text, "field 'mTopGuanZhuTextView'", AppCompatTextView.class);
        target.mTopShouCangTextView = Utils.findRequiredViewAsType(source, R.id.top_sc_text, "field 'mTopShouCangTextView'", AppCompatTextView.class);
        target.mSmartRefreshlayout = Utils.findRequiredViewAsType(source, R.id.smart_refreshlayout, "field 'mSmartRefreshlayout'", SmartRefreshLayout.class);
        target.mSqRzUserTextView = Utils.findRequiredViewAsType(source, R.id.sq_rz_text, "field 'mSqRzUserTextView'", AppCompatTextView.class);
        // All fifteen click targets call the same target.onViewClicked, so that method must tell
        // them apart by view id. An id added here without a matching case there is silently
        // ignored. Each id must also exist in the layout.
        view = Utils.findRequiredView(source, R.id.setting_id, "method 'onViewClicked'");
        view2 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so
        // a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view, passed on whole so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.badge_avatar, "method 'onViewClicked'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.The_balance_of, "method 'onViewClicked'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupons, "method 'onViewClicked'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.attention_linear_view, "method 'onViewClicked'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order, "method 'onViewClicked'");
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_dfk, "method 'onViewClicked'");
        view8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_dfh, "method 'onViewClicked'");
        view9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_dsh, "method 'onViewClicked'");
        view10 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_dpj, "method 'onViewClicked'");
        view11 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_sh, "method 'onViewClicked'");
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sc_text_view, "method 'onViewClicked'");
        view13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_my_dz, "method 'onViewClicked'");
        view14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.To_switch_identities, "method 'onViewClicked'");
        view15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // This is the last of the fifteen click targets; view16 must match its index in unbind.
        view = Utils.findRequiredView(source, R.id.address_click_view, "method 'onViewClicked'");
        view16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PersonalFragment target = this.target;
        // Guards the single allowed call, since view2 and the others are null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a call made while this method is still running also throws.
        this.target = null;

        target.mPersonalTopView = null;
        target.mNickName = null;
        target.mImgLevelTextView = null;
        target.mAvaTerImage = null;
        target.mUserAuthenTextView = null;
        target.mDfkRightViewText = null;
        target.mDfhRightViewText = null;
        target.mDshRightTextView = null;
        target.mDpjRightTextView = null;
        target.mJfTextView = null;
        target.mTopJfTextView = null;
        target.mTopYouHuiQuanTextView = null;
        target.mTopGuanZhuTextView = null;
        target.mTopShouCangTextView = null;
        target.mSmartRefreshlayout = null;
        target.mSqRzUserTextView = null;

        // Each anonymous listener holds target, so removing them stops the views from keeping the
        // fragment reachable.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view8.setOnClickListener(null);
        view8 = null;
        view9.setOnClickListener(null);
        view9 = null;
        view10.setOnClickListener(null);
        view10 = null;
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;
        view14.setOnClickListener(null);
        view14 = null;
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
    }
}
