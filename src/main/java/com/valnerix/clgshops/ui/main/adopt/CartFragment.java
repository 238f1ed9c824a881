/*
 * Shows the user's shopping cart as a paged, pull-to-refresh list and lets the user tick one
 * product to check out or delete. Requests go through CartPresenter, whose callbacks
 * (GetGoodsCardSuccess, DeleteSuccess, AddSuccess) reload or merge pages into cartBeanList, which
 * the adapter shares. The adapter reports quantity changes and ticks back through the listener
 * methods. mSelectedBean and buyNumber hold the ticked product and its unit count until
 * onClearTextView resets them. The title-bar toggle switches the bottom action between checkout
 * and delete.
 */
package com.valnerix.clgshops.ui.main.adopt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.baselib.utils.ScreenUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.myorder.confirm.ConfirmOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CartFragment extends MVPBaseFragment<CartContract.View, CartPresenter>
		implements CartContract.View,CardShopAdapter.sOnItemClickListener, OnRefreshListener, OnLoadMoreListener{
	@BindView(R.id.fl_top)
	FrameLayout mHomeConstraintView;
	@BindView(R.id.msg_recycler_view)
	RecyclerView mMsgRecyclerView;
	@BindView(R.id.btn_back)
	RoundedImageView mBtnBack;
	@BindView(R.id.titleView)
	AppCompatTextView mTitleView;
	@BindView(R.id.right_title_text)
	AppCompatTextView mRightTitleTextView;
	@BindView(R.id.group_check_fail)
	LinearLayout mGroupCheckFail;
	@BindView(R.id.smart_refresh)
	SmartRefreshLayout mProcessedSmartRefresh;
	@BindView(R.id.relap_card_buy)
	RelativeLayout mRelopCardBuyLayout;
	@BindView(R.id.totale_linear)
	LinearLayout mTotaleLinearLayout;
	@BindView(R.id.checkbox_all)
	AppCompatCheckBox mCheakBoxAllView;
	@BindView(R.id.ljgm_text_view)
	AppCompatTextView mLjgmTextBuyOrderItemView;
	@BindView(R.id.tv_total_price)
	AppCompatTextView mTvTotalPriceView;

	/**
	 * Created in onSetUpView and handed to the adapter, so it must be filled in place (clear and
	 * addAll) for notifyDataSetChanged to show the change.
	 */
	private List<GetCardDataListResponse.DataDTOX.DataDTO> cartBeanList;
	private CardShopAdapter cartAdapter;
	/**
	 * Set only by onCheckBoxGoodsData and cleared by onClearTextView; null means nothing is
	 * ticked, which blocks the bottom action.
	 */
	private GetCardDataListResponse.DataDTOX.DataDTO mSelectedBean;
	/**
	 * True shows the total and checkout action; false is edit mode, where the same button deletes.
	 */
	private boolean isCheckoutMode =true;

	/**
	 * Page requested next: reset to 1 by entry, refresh and every successful change, and raised by
	 * load-more.
	 */
	private int pageNo = 1;

	/**
	 * Sum of model quantities of the ticked product, passed to the order screen as buyNumber.
	 */
	private int buyNumber =0;

	@Override
	protected int onSetContentViewId() {
		return R.layout.activity_my_recycler_list;
	}

	@Override
	protected void onSetUpView(Bundle savedInstanceState) {
		// A stored value of exactly 1 shows the back button; any other value, including the -1
		// default, hides it and pushes the top bar below the status bar.
		int card_ids = PreferencesUtils.getInt(context, "card_ids", -1);
		if (card_ids == 1){
			mBtnBack.setVisibility(View.VISIBLE);
		}else {
			int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mHomeConstraintView.getLayoutParams();
			params.topMargin = statusBarHeight;
			mHomeConstraintView.setLayoutParams(params);
			mBtnBack.setVisibility(View.GONE);
		}
		mRightTitleTextView.setVisibility(View.VISIBLE);
		cartBeanList = new ArrayList<>();
		mMsgRecyclerView.setHasFixedSize(true);
		mMsgRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		cartAdapter = new CardShopAdapter(context,cartBeanList);
		cartAdapter.setsOnItemClickListener(this);
		mMsgRecyclerView.setAdapter(cartAdapter);

		mProcessedSmartRefresh.setOnRefreshListener(this);
		mProcessedSmartRefresh.setOnLoadMoreListener(this);
	}

	@OnClick({R.id.btn_back,R.id.ljgm_text_view,R.id.right_title_text})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_back:
				((Activity)getContext()).finish();
				break;
			case R.id.right_title_text:
				// Swaps the bottom bar between edit mode (total hidden, select-all shown, delete
				// label) and checkout mode, flipping the flag first so the next tap reverses it.
				if (isCheckoutMode){
					isCheckoutMode = false;
					mRightTitleTextView.setText("完成");
					mTotaleLinearLayout.setVisibility(View.GONE);
					mCheakBoxAllView.setVisibility(View.VISIBLE);
					mLjgmTextBuyOrderItemView.setText("删除");
				}else {
					isCheckoutMode = true;
					mRightTitleTextView.setText("编辑");
					mTotaleLinearLayout.setVisibility(View.VISIBLE);
					mCheakBoxAllView.setVisibility(View.GONE);
					mLjgmTextBuyOrderItemView.setText("结算");
				}
				break;
			case R.id.ljgm_text_view:
				if (mSelectedBean == null){
					showErrMsg("请选择商品");
					return;
				}
				if (!isCheckoutMode){
					// 删除: a quantity of 0 removes each of the item's lines; the list reloads after.
					for (GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO line : mSelectedBean.getCartDetailList()){
						// Each call is a separate request; every success calls AddSuccess, so the
						// cart is reloaded once per line.
						mPresenter.GetEditNumText(line.getCartId(),line.getModelId(),0);
					}
					// The tick and total are cleared at once, before the server answers, so a
					// repeated tap finds no selection.
					cartAdapter.clearSelection();
					onClearTextView();
					return;
				}
				// The cast needs the detail list to be Serializable at runtime, or putExtra throws
				// ClassCastException.
				startActivity(new Intent(context,ConfirmOrderActivity.class)
						.putExtra("ProductImage",mSelectedBean.getProductImage())
						.putExtra("ProductPrice",mSelectedBean.getProductPrice())
						.putExtra("ProductName",mSelectedBean.getProductName())
						.putExtra("ProductId",mSelectedBean.getProductId())
						.putExtra("ModelList", (Serializable) mSelectedBean.getCartDetailList())
						.putExtra("buyNumber",buyNumber)
						.putExtra("ShopId",mSelectedBean.getShopId())
				);
				break;
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onSetEntry() {
		mTitleView.setText("购物车");
		mRightTitleTextView.setText("编辑");
		pageNo = 1;
		GetData();
	}

	private void GetData(){
		mPresenter.GetGoodsCardDataList(pageNo);
	}

	@Override
	public void GetGoodsCardSuccess(GetCardDataListResponse response) {
		GetCardDataListResponse.DataDTOX data = response.getData();
		if (data != null) {
			// A non-empty first page replaces the list contents and a later page is appended. If
			// total is positive but the page is empty, the current rows are kept. If neither
			// branch matches (for example total 0 with rows), visibility is left as it was.
			if (data.getTotal() > 0 && data.getData().size() > 0) {
				// Only page 1 clears first; a load-more page with rows is appended after the
				// existing ones.
				if (pageNo == 1) {
					cartBeanList.clear();
				}
				cartBeanList.addAll(data.getData());
				mGroupCheckFail.setVisibility(View.GONE);
				mRightTitleTextView.setVisibility(View.VISIBLE);
				mRelopCardBuyLayout.setVisibility(View.VISIBLE);
			}else if(data.getTotal() > 0 && data.getData().size() == 0){
				mGroupCheckFail.setVisibility(View.GONE);
				mRightTitleTextView.setVisibility(View.VISIBLE);
				mRelopCardBuyLayout.setVisibility(View.VISIBLE);
			}else if(data.getTotal() == 0 && data.getData().size() == 0){
				// An empty cart clears the list and shows the empty-state group in place of the
				// title action and buy bar.
				cartBeanList.clear();
				mGroupCheckFail.setVisibility(View.VISIBLE);
				mRightTitleTextView.setVisibility(View.GONE);
				mRelopCardBuyLayout.setVisibility(View.GONE);
			}
			cartAdapter.notifyDataSetChanged();
			// A row that stays ticked takes its total and checkout data from the reloaded row.
			int selectedPos = cartAdapter.getSelectedPos();
			if (selectedPos >= 0 && selectedPos < cartBeanList.size()) {
				onCheckBoxGoodsData(cartBeanList.get(selectedPos));
			}
		}
		// Both finish calls run even when data is null, so the refresh and load-more spinners
		// always stop after a successful response.
		mProcessedSmartRefresh.finishRefresh();
		mProcessedSmartRefresh.finishLoadMore();
	}

	@Override
	public void DeleteSuccess() {
		// Reloads page 1, so pageNo starts again from 1 and the page replaces the list.
		pageNo = 1;
		mPresenter.GetGoodsCardDataList(1);
	}

	@Override
	public void AddSuccess() {
		pageNo = 1;
		// Quantity edits also arrive here, because the presenter uses one request id for add and
		// edit requests.
		mPresenter.GetGoodsCardDataList(1);
	}

	@Override
	public void GetCardDataError() {
		// The presenter calls this only when the list request fails, so any list failure shows
		// this message, logs out and finishes the host, which must be a MainActivity for the cast
		// to work.
		showErrMsg("token过期，请重新登录");
		StartApp.getApplication().logout(context);
		((MainActivity) getContext()).finishActivity();
	}

	/*--------------------------------------- 点击删除按钮 --------------------------------------*/
	@Override
	public void onDeleteNum(int cartId, int modelId, AppCompatEditText tv) {
		mPresenter.GetDeleteCardNum(cartId,modelId);
	}

	/*--------------------------------------- 点击添加按钮 --------------------------------------*/
	@Override
	public void onAddNum(int cartId, int modelId, AppCompatEditText tv) {
		mPresenter.GetAddCardNum(cartId,modelId);
	}

	/*--------------------------------------- 改变购物车的数量 --------------------------------------*/
	@Override
	public void onEditNumText(int cartId, int modelId, int num) {
		mPresenter.GetEditNumText(cartId,modelId,num);

	}

	/*--------------------------------------- 点击勾选 --------------------------------------*/
	@Override
	public void onCheckBoxGoodsData(GetCardDataListResponse.DataDTOX.DataDTO itemBean) {

		// Totals are rebuilt from the ticked product's lines on each call; for example lines of 2
		// × 1999 and 1 × 500 give moneySum 4498 and number 3, shown as "￥ 44.98".
		List<GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO> modelList = itemBean.getCartDetailList();
		int number =0;
		int moneySum = 0;
		for (int i=0;i<modelList.size();i++){
			BigDecimal bigCountInt = new BigDecimal(modelList.get(i).getModelQuantity());
			BigDecimal bigPriceInt = new BigDecimal(modelList.get(i).getModelRetailPrice());
			// Each line's product is turned into an int by intValue before summing, so any
			// fractional part is dropped and moneySum can overflow for very large totals.
			moneySum += bigPriceInt.multiply(bigCountInt).intValue();
			number += bigCountInt.intValue();
		}
		BigDecimal totalPrice = new BigDecimal(moneySum);
		// prices are in cents
		mTvTotalPriceView.setText("￥ "+totalPrice.divide(BigDecimal.valueOf(100L),2, RoundingMode.HALF_UP).toString());
		buyNumber = number;
		mSelectedBean = itemBean;
	}

	@Override
	public void onClearTextView() {
		mSelectedBean = null;
		buyNumber = 0;
		mTvTotalPriceView.setText("￥ 0.00");
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		pageNo = 1;
		GetData();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		pageNo = pageNo+1;
		// The page number advances before the request, and GetGoodsCardSuccess appends that page
		// because it is not 1.
		GetData();
	}
}
