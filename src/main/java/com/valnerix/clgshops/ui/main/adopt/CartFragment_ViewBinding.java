/*
 * Connects CartFragment's annotated fields to views found by id in the inflated layout and routes
 * clicks on the back button, the right title text and the bottom action text to onViewClicked.
 * Required lookups fail at bind time if a view is missing or has another type, so layout and
 * fields must stay in step. unbind reverses this once, nulling every bound field and click
 * listener.
 */
package com.valnerix.clgshops.ui.main.adopt;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.clgshops.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CartFragment_ViewBinding implements Unbinder {
	private CartFragment target;
	/**
	 * The three clickable views are kept here so unbind can detach their listeners after the
	 * fragment's fields are nulled.
	 */
	private View btnBackView;
	private View rightTitleTextView;
	private View ljgmTextView;

	public CartFragment_ViewBinding(CartFragment target, View source) {
		this.target = target;

		View view;
		// The description string only appears in the error raised when the id is not found.
		target.mHomeConstraintView = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'mHomeConstraintView'", FrameLayout.class);
		target.mMsgRecyclerView = Utils.findRequiredViewAsType(source, R.id.msg_recycler_view, "field 'mMsgRecyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onViewClicked'");
		target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", RoundedImageView.class);
		btnBackView = view;
		// DebouncingOnClickListener drops a rapid second click, so one tap on an action sends a
		// single onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppCompatTextView.class);
		view = Utils.findRequiredView(source, R.id.right_title_text, "field 'mRightTitleTextView' and method 'onViewClicked'");
		target.mRightTitleTextView = Utils.castView(view, R.id.right_title_text, "field 'mRightTitleTextView'", AppCompatTextView.class);
		rightTitleTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.mGroupCheckFail = Utils.findRequiredViewAsType(source, R.id.group_check_fail, "field 'mGroupCheckFail'", LinearLayout.class);
		target.mProcessedSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mProcessedSmartRefresh'", SmartRefreshLayout.class);
		target.mRelopCardBuyLayout = Utils.findRequiredViewAsType(source, R.id.relap_card_buy, "field 'mRelopCardBuyLayout'", RelativeLayout.class);
		target.mTotaleLinearLayout = Utils.findRequiredViewAsType(source, R.id.totale_linear, "field 'mTotaleLinearLayout'", LinearLayout.class);
		target.mCheakBoxAllView = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'mCheakBoxAllView'", AppCompatCheckBox.class);
		view = Utils.findRequiredView(source, R.id.ljgm_text_view, "field 'mLjgmTextBuyOrderItemView' and method 'onViewClicked'");
		target.mLjgmTextBuyOrderItemView = Utils.castView(view, R.id.ljgm_text_view, "field 'mLjgmTextBuyOrderItemView'", AppCompatTextView.class);
		ljgmTextView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked(clicked);
			}
		});
		target.mTvTotalPriceView = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPriceView'", AppCompatTextView.class);
	}

	@Override
	public void unbind() {
		CartFragment target = this.target;
		// A second unbind throws because target was already set to null by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mHomeConstraintView = null;
		target.mMsgRecyclerView = null;
		target.mBtnBack = null;
		target.mTitleView = null;
		target.mRightTitleTextView = null;
		target.mGroupCheckFail = null;
		target.mProcessedSmartRefresh = null;
		target.mRelopCardBuyLayout = null;
		target.mTotaleLinearLayout = null;
		target.mCheakBoxAllView = null;
		target.mLjgmTextBuyOrderItemView = null;
		target.mTvTotalPriceView = null;

		// Removing listeners stops late clicks from reaching a fragment whose fields are now null.
		btnBackView.setOnClickListener(null);
		btnBackView = null;
		rightTitleTextView.setOnClickListener(null);
		rightTitleTextView = null;
		ljgmTextView.setOnClickListener(null);
		ljgmTextView = null;

	}
}
