/*
 * Shows one product chosen for purchase with its model list, quantity and totals, lets the user
 * set a delivery address, and submits the order. onSetUpView reads the product, price, quantity
 * and model list from the launch Intent and computes the total. onSetEntry then asks the presenter
 * for the user's addresses, and the answer arrives in GetUserAddressSuccess. An address can also
 * come back from the address screen through onActivityResult. Both paths fill receiverId and
 * isDefault, which the buy button checks before calling the presenter. On success,
 * GetOrderBuySuccess hands the order to the payment screen and closes this one.
 */
package com.valnerix.clgshops.ui.myorder.confirm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.network.response.GetAddressBeanResponse;
import com.valnerix.clgshops.network.response.GetAddressDataBeanResponse;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;
import com.valnerix.clgshops.pay.alipay.AliPayResponse;
import com.valnerix.clgshops.ui.address.MyAddressActivity;
import com.valnerix.clgshops.ui.main.adopt.GoodsItemCarAdapter;
import com.valnerix.clgshops.ui.paytype.MethodPayMentActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class ConfirmOrderActivity extends MVPBaseActivity<ConfirmOrderContract.View, ConfirmOrderPresenter> implements ConfirmOrderContract.View {
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.order_confirm_image_view)
    RoundedImageView mOrderConfirmImageView;
    @BindView(R.id.order_confirm_title_text)
    AppCompatTextView mOrderConfirmTitleTextView;
    @BindView(R.id.order_confirm_price_text)
    AppCompatTextView mOrderConfirmPriceTextView;
    @BindView(R.id.price_view1)
    AppCompatTextView mPriceViewOneView;
    @BindView(R.id.confirm_price)
    AppCompatTextView mConfirmAllPrice;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvNameTextView;
    @BindView(R.id.tv_phone)
    AppCompatTextView mTvPhoneTextView;
    @BindView(R.id.address_default_text_view)
    AppCompatTextView mAddressDefaultTextView;
    @BindView(R.id.tv_address_detail)
    AppCompatTextView mTvAddressDetailTextView;
    @BindView(R.id.address_edit_text_view)
    RoundedImageView mBackRightRoundedView;
    @BindView(R.id.address_choose_text_view)
    AppCompatTextView mAddressChooseTextView;
    @BindView(R.id.remark_edit_text_view)
    AppCompatEditText mRemarkEditTextView;
    @BindView(R.id.model_view_recycler)
    RecyclerView mModelViewItemRecycler;
    /**
     * Quantity bought, copied from the buyNumber extra; it multiplies the unit price into
     * countPrice.
     */
    private int shopNumber = 0;
    /**
     * Order total in hundredths of the shown currency unit, e.g. 5997 shows as 59.97.
     */
    private BigDecimal countPrice;
    /**
     * Unit price in hundredths; -1 when the extra is missing.
     */
    private int productPrice;
    private int shopId;
    private int productId;
    /**
     * Request code that starts the address picker and identifies its result in onActivityResult.
     */
    private static final int INTENT_NUMBER_CODE = 300;
    /**
     * Buying is allowed once either isDefault is true or receiverId is set. This screen always
     * sets the two together.
     */
    private boolean isDefault = false;
    private List<GoodsModelBean> goodsModelBeans;
    /**
     * -1 means no address has been chosen yet.
     */
    private int receiverId = -1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        String productImage = getIntent().getStringExtra("ProductImage");
        productPrice = getIntent().getIntExtra("ProductPrice", -1);
        String productName = getIntent().getStringExtra("ProductName");
        List<GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO> ModelList = (List<GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO>) getIntent().getSerializableExtra("ModelList");
        int buyNumber = getIntent().getIntExtra("buyNumber", -1);
        shopId = getIntent().getIntExtra("ShopId", -1);
        productId = getIntent().getIntExtra("ProductId", -1);
        shopNumber = buyNumber;
        Glide.with(context).load(productImage).centerCrop().placeholder(R.mipmap.person_error_icon).error(R.mipmap.person_error_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(mOrderConfirmImageView);
        mOrderConfirmTitleTextView.setText("" + productName);
        BigDecimal decimal = new BigDecimal(productPrice);
        // Prices arrive as whole hundredths and are shown with two decimals, rounding half up:
        // 1999 becomes 19.99.
        mOrderConfirmPriceTextView.setText(decimal.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString());
        mModelViewItemRecycler.setHasFixedSize(true);
        mModelViewItemRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The adapter only displays the list; the order request uses the separate goodsModelBeans
        // copy built below.
        GoodsItemCarAdapter carAdapter = new GoodsItemCarAdapter(context, ModelList, null);
        mModelViewItemRecycler.setAdapter(carAdapter);
        goodsModelBeans = new ArrayList<>();
        goodsModelBeans.clear();
        // Each entry is reduced to its model id and quantity, the two values the order request
        // carries per model.
        for (int i = 0; i < ModelList.size(); i++) {
            GoodsModelBean goodsModelBean = new GoodsModelBean();
            goodsModelBean.setModelId(ModelList.get(i).getModelId());
            goodsModelBean.setModelQuantity(ModelList.get(i).getModelQuantity());
            goodsModelBeans.add(goodsModelBean);
        }
        // Total is unit price times quantity, still in hundredths: 1999 × 3 = 5997, shown as "￥
        // 59.97" in both price views.
        countPrice = new BigDecimal(productPrice).multiply(new BigDecimal(shopNumber));
        String priceview = "￥ " + countPrice.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString();
        mConfirmAllPrice.setText(priceview);
        mPriceViewOneView.setText(priceview);
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("确认订单");
        // The address request starts once the views are set up; its reply lands in
        // GetUserAddressSuccess.
        mPresenter.GetUserAddressData();
    }

    @OnClick({R.id.btn_back, R.id.ljgm_text_view, R.id.address_layout_view})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.address_layout_view) {
            // The chosen address comes back through onActivityResult under INTENT_NUMBER_CODE.
            startActivityForResult(new Intent(this, MyAddressActivity.class), INTENT_NUMBER_CODE);
        } else if (id == R.id.btn_back) {
            finishActivity();
        } else if (id == R.id.ljgm_text_view) {
            // Ordering is blocked until either the default-address reply or the picker has set an
            // address.
            if (isDefault == false && receiverId == -1) {
                showErrMsg("请选择收货地址");
                return;
            } else {
                // The total is sent in hundredths as an int, together with the trimmed remark and
                // the id/quantity list built in onSetUpView.
                mPresenter.GetBuyGoodsShopData(shopId, productId, 0, receiverId, 0, countPrice.intValue(), mRemarkEditTextView.getText().toString().trim(), goodsModelBeans);
            }
        }
    }

    /**
     * Only the first address in the list is examined. If it is the default address, its details
     * fill the address card and receiverId/isDefault are set, so buying is allowed. Otherwise, or
     * when the list is null or empty, the prompt to choose an address is shown and buying stays
     * blocked until the picker returns one.
     */
    @Override
    public void GetUserAddressSuccess(GetAddressBeanResponse addressBean) {
        if (addressBean.getData() != null && addressBean.getData().size() > 0) {
            if (addressBean.getData().size() > 0) {
                if (addressBean.getData().get(0).getReceiverDefault() == false) {
                    mAddressDefaultTextView.setVisibility(View.GONE);
                    mAddressChooseTextView.setVisibility(View.VISIBLE);
                } else {
                    mTvNameTextView.setText("" + addressBean.getData().get(0).getReceiverConsignee());
                    mTvPhoneTextView.setText("" + addressBean.getData().get(0).getReceiverPhone());
                    mAddressDefaultTextView.setVisibility(View.VISIBLE);
                    mTvAddressDetailTextView.setText(addressBean.getData().get(0).getReceiverArea() + addressBean.getData().get(0).getReceiverAddress());
                    mBackRightRoundedView.setVisibility(View.VISIBLE);
                    receiverId = addressBean.getData().get(0).getReceiverId();
                    isDefault = true;
                }
            }
        } else {
            mAddressDefaultTextView.setVisibility(View.GONE);
            mAddressChooseTextView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void GetOrderBuySuccess(AliPayResponse response) {
        // The payment screen receives the order number from the response and the total as a
        // two-decimal string, e.g. 5997 as "59.97". This screen then closes, so going back from
        // payment does not return here.
        startActivity(new Intent(context, MethodPayMentActivity.class).putExtra("OrderSn", response.getData()).putExtra("OrderPrice", countPrice.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString()));
        finishActivity();
    }

    /**
     * Only an OK result that carries data is handled here; anything else goes to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case INTENT_NUMBER_CODE:
                    GetAddressDataBeanResponse.DataDTO dataDTO = (GetAddressDataBeanResponse.DataDTO) data.getSerializableExtra("addressBean");
                    if (dataDTO != null) {
                        mTvNameTextView.setText("" + dataDTO.getReceiverConsignee());
                        mTvPhoneTextView.setText("" + dataDTO.getReceiverPhone());
                        mTvAddressDetailTextView.setText(dataDTO.getReceiverArea() + dataDTO.getReceiverAddress());
                        mBackRightRoundedView.setVisibility(View.VISIBLE);
                        // Here isDefault marks that an address was chosen even when it is not the
                        // default one; the default badge below follows the address's own flag.
                        isDefault = true;
                        receiverId = dataDTO.getReceiverId();
                        mAddressChooseTextView.setVisibility(View.GONE);
                        if (dataDTO.getReceiverDefault()) {
                            mAddressDefaultTextView.setVisibility(View.VISIBLE);
                        } else {
                            mAddressDefaultTextView.setVisibility(View.GONE);
                        }
                    } else {
                        // With no address in the result, only the prompt is shown again;
                        // receiverId and isDefault keep whatever they held before.
                        mAddressDefaultTextView.setVisibility(View.GONE);
                        mAddressChooseTextView.setVisibility(View.VISIBLE);
                    }
                    break;
                default:
                    break;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
