/*
 * Shows the details of one order passed in through the intent and offers actions that depend on
 * its status. onSetUpView reads the order under the key OrderBeanUser and fills the status text,
 * buttons, shop name, price, goods list, order number and time. onSetEntry relies on that order
 * and asks the presenter for the receiver's address and the shop's data. Replies arrive in
 * GetAddressSuccess, which fills the address fields, and GetShopByIdSuccess, which stores the
 * phone the contact button dials. onViewClicked handles pay, call, cancel and back.
 */
package com.valnerix.clgshops.ui.myorder.details;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetAddressDataBeanResponse;
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;
import com.valnerix.clgshops.network.response.GetShopByIdResponse;
import com.valnerix.clgshops.ui.myorder.orderfragment.ItemOrderListAdapter;
import com.valnerix.clgshops.ui.paytype.MethodPayMentActivity;
import com.valnerix.clgshops.util.LogUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class OrderDetailsActivity extends MVPBaseActivity<OrderDetailsDataContract.View, OrderDetailsPresenter> implements OrderDetailsDataContract.View {

    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.order_type_text_view)
    AppCompatTextView mOrderTypeTextView;
    @BindView(R.id.address_default_text_view)
    AppCompatTextView mAddressDefaultTextView;
    @BindView(R.id.tv_name)
    AppCompatTextView mTvNameTextView;
    @BindView(R.id.tv_phone)
    AppCompatTextView mTvPhoneTextView;
    @BindView(R.id.tv_address_detail)
    AppCompatTextView mTvAddressDetailTextView;
    @BindView(R.id.address_edit_text_view)
    RoundedImageView mAddressEditTextView;
    @BindView(R.id.order_look_shop_name)
    AppCompatTextView mOrderLookShopNameTextView;
    @BindView(R.id.goods_item_recycler_view)
    RecyclerView mGoodsItemRecyclerView;
    @BindView(R.id.order_item_freight_text)
    AppCompatTextView mOrderItemCountPriceTextView;
    @BindView(R.id.order_item_all_price_text)
    AppCompatTextView mOrderItemAllPriceText;
    @BindView(R.id.order_sn_text_view)
    AppCompatTextView mOrderSnTextView;
    @BindView(R.id.order_create_time_text)
    AppCompatTextView mOrderCreateTimeTextView;
    @BindView(R.id.order_item_look_text)
    AppCompatTextView mOrderItemLookTextView;
    @BindView(R.id.order_item_iphone_text)
    AppCompatTextView mOrderItemIphoneTextView;
    @BindView(R.id.order_item_bl_text)
    AppCompatTextView mOrderItemBlTextView;

    /**
     * The order read from the intent; every display step, both presenter requests and the click
     * handlers read it, so it must be set before onSetEntry or any click.
     */
    private GetMyOrderListDataResponse.DataDTO.ListDTO orderDataBean;

    private String iphone = "";

    /**
     * Shop phone from GetShopByIdSuccess; it stays empty until that reply arrives, and the contact
     * click will not dial while it is empty.
     */
    private String iphoneBeans = "";
    /**
     * Order amount divided by 100 with two decimals, shown on screen and handed to the payment
     * screen.
     */
    private String stringPrice;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        initOrderDetails();
    }

    /**
     * 初始化订单详情数据
     */
    private void initOrderDetails() {
        // The caller must put the order under OrderBeanUser; without that extra the result is null
        // and the switch below cannot read a status.
        orderDataBean = (GetMyOrderListDataResponse.DataDTO.ListDTO) getIntent().getSerializableExtra("OrderBeanUser");

        mAddressEditTextView.setVisibility(View.GONE);

        // Only statuses 0 and 1 change the action buttons: 0 hides the cancel button and labels
        // the pay button 再来一单, and 1 shows cancel, contact and pay. Other known statuses only set
        // the status text, and unknown values leave the text and buttons as laid out.
        switch (orderDataBean.getOrderStatus()) {
            case 0://已取消
                mOrderTypeTextView.setText("已取消");

                mOrderItemLookTextView.setVisibility(View.GONE);
                mOrderItemBlTextView.setVisibility(View.VISIBLE);
                mOrderItemBlTextView.setText("再来一单");

                break;
            case 1://待付款
                mOrderTypeTextView.setText("待付款");
                mOrderItemLookTextView.setVisibility(View.VISIBLE);
                mOrderItemBlTextView.setVisibility(View.VISIBLE);
                mOrderItemIphoneTextView.setVisibility(View.VISIBLE);
                mOrderItemLookTextView.setText("取消订单");
                mOrderItemIphoneTextView.setText("联系商家");
                mOrderItemBlTextView.setText("立即支付");

                break;
            case 2://待发货
                mOrderTypeTextView.setText("待发货");

                break;
            case 3:
                mOrderTypeTextView.setText("待收货");
                break;
            case 4:

                mOrderTypeTextView.setText("待评价");

                break;
            case 5://待评价
                mOrderTypeTextView.setText("待评价");

                break;
            case 6://已完成
                mOrderTypeTextView.setText("已完成");

                break;
            case 7:
                mOrderTypeTextView.setText("退款成功");
                break;
            case 8://已完成
                mOrderTypeTextView.setText("订单已完成");
                break;
            default:
                break;
        }


        mAddressDefaultTextView.setVisibility(View.GONE);

        mOrderLookShopNameTextView.setText(orderDataBean.getShopName()+"");//店铺名字

        // The amount is treated as hundredths: it is divided by 100 and rounded half up to two
        // places, so 12345 becomes 123.45 and 5 becomes 0.05.
        BigDecimal divide = new BigDecimal(orderDataBean.getOrderAmount()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);

        stringPrice = divide.toString();

        // The same amount fills both the freight field and the total field; only this one gets the
        // ￥ prefix.
        mOrderItemCountPriceTextView.setText("￥ "+stringPrice);//运费

        mOrderItemAllPriceText.setText(stringPrice);//总计

        mGoodsItemRecyclerView.setHasFixedSize(true);
        mGoodsItemRecyclerView.setLayoutManager(new LinearLayoutManager(context));

        //加载商品适配器
        ItemOrderListAdapter adapter = new ItemOrderListAdapter(context, orderDataBean.getOrderDetailList());

        mGoodsItemRecyclerView.setAdapter(adapter);

        mOrderSnTextView.setText(orderDataBean.getOrderSn() + "");

        mOrderCreateTimeTextView.setText(orderDataBean.getCreateTime() + "");


    }

    @Override
    protected void onSetEntry() {

        mTitleView.setText("订单详情");

        // Both requests use ids from the order read in onSetUpView; their replies come back
        // through GetAddressSuccess and GetShopByIdSuccess.
        mPresenter.GetAddressDataList(orderDataBean.getReceiverId());

        mPresenter.GetShopHomeData(orderDataBean.getShopId());
    }


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_order_details;
    }


    @OnClick({R.id.btn_back, R.id.order_item_bl_text, R.id.order_item_iphone_text, R.id.order_item_look_text})
    public void onViewClicked(View view) {



        switch (view.getId()) {

            //立即支付
            case R.id.order_item_bl_text:
                // For cancelled orders the same button reads 再来一单, so its label decides whether a
                // tap opens the payment screen; any other label does nothing.
                if(mOrderItemBlTextView.getText().toString().equals("立即支付"))
                {

                    // The payment screen gets the pay number, not the order number, under the
                    // OrderSn key, and the formatted price string under OrderPrice.
                    startActivity(new Intent(context, MethodPayMentActivity.class).putExtra("OrderSn",orderDataBean.getPaySn()).putExtra("OrderPrice",stringPrice));

                }
                break;

            //客服电话
            case R.id.order_item_iphone_text:

                // Returns without dialing when the shop reply has not arrived or carried no phone,
                // since TextUtils.isEmpty is true for both null and "".
                if (TextUtils.isEmpty(iphoneBeans)) {
                    showErrMsg("暂无客服电话");
                    return;
                }
                LogUtil.callPhone(iphoneBeans, context);

                break;

            //取消订单
            case R.id.order_item_look_text:


                // Cancels by order number through the presenter; the screen stays open until
                // GetCancelOrderSuccess reports the result and closes it.
                mPresenter.GetCancelOrderData(orderDataBean.getOrderSn());

                break;


            case R.id.btn_back:
                finishActivity();
                break;



            default:
                break;
        }
    }

    @Override
    public void GetCancelOrderSuccess() {
        showErrMsg("取消成功");
        finishActivity();
    }

    @Override
    public void GetAddressSuccess(GetAddressDataBeanResponse getAddressDataBeanResponse) {

        // A reply with no data leaves the address fields as laid out. The receiver area is set
        // without the "" prefix, so a null area shows an empty field rather than "null".
        if (getAddressDataBeanResponse.getData() != null) {
            GetAddressDataBeanResponse.DataDTO data = getAddressDataBeanResponse.getData();
            mTvNameTextView.setText("" + data.getReceiverConsignee());
            mTvPhoneTextView.setText("" + data.getReceiverPhone());
            mTvAddressDetailTextView.setText(data.getReceiverArea());
        }
    }

    @Override
    public void GetShopByIdSuccess(GetShopByIdResponse getShopByIdResponse) {

        // Without data the stored phone is left unchanged, so the contact button keeps refusing to
        // dial.
        if(getShopByIdResponse.getData()!=null)
        {
            iphoneBeans = getShopByIdResponse.getData().getSupervisorPhone();
        }

    }


}
