/*
 * Shows a user's orders as list rows. Each row shows shop, product, quantity and unit price from
 * the first detail entry, the order total and image, a status label, and up to two action buttons
 * chosen by the numeric order status. The list passed in is kept by reference, so the caller
 * changes it and then notifies the adapter. Cancel and pay taps go to one listener set by the
 * caller, while buying again and opening details start activities from the adapter's context.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.all;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.myorder.details.OrderDetailsActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class AllOrderListAdapter extends MyListenerAdapter<AllOrderListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The same list object the caller passed in, not a copy, so the caller's changes show after a
     * notify call.
     */
    private List<GetMyOrderListDataResponse.DataDTO.ListDTO> mOrderBeanList;

    /**
     * Receives cancel and pay taps; while null, those two buttons do nothing.
     */
    private sOnItemClickListener listener;

    public AllOrderListAdapter(Context context, List<GetMyOrderListDataResponse.DataDTO.ListDTO> orderBeans) {
        this.mContext = context;
        this.mOrderBeanList = orderBeans;
    }

    @Override
    protected void convertData(@NonNull ViewHolder viewHolder, int position, @NonNull List<Object> data) {

        // A null entry leaves the row's views and click handlers as they were from its last bind.
        GetMyOrderListDataResponse.DataDTO.ListDTO orderBeanUser = mOrderBeanList.get(position);
        if (orderBeanUser != null) {

            //店铺名称
            viewHolder.mOrderItemTimeTextView.setText(orderBeanUser.getShopName());
            //产品名称
            viewHolder.mOrderItemTitleTextView.setText(orderBeanUser.getProductName());
            //产品数量
            viewHolder.mOrderGoodsNumberTextView.setText("" + orderBeanUser.getOrderDetailList().get(0).getModelQuantity());
            // Only the first detail entry is read, so an order needs at least one entry here. Its
            // price is divided by 100 and kept at two decimals with half-up rounding, e.g. 1999
            // becomes "19.99" and 5 becomes "0.05".
            String price = new BigDecimal(orderBeanUser.getOrderDetailList().get(0).getOrderPrice()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString();

            //产品单价
            viewHolder.mOrderItemPriceTextVeiw.setText("" + price);
            //产品总价
            final String stringPrice = new BigDecimal(orderBeanUser.getOrderAmount()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString();
            // stringPrice is final because the pay handler below captures it and hands it to the
            // listener as the amount.
            viewHolder.mOrderItemAllPriceTextView.setText(stringPrice);

            // One icon stands in both while loading and on failure; skipMemoryCache keeps the
            // bitmap out of Glide's in-memory cache, so each bind fetches it from the disk cache
            // or the source.
            Glide.with(mContext)
                    .load(orderBeanUser.getProductImage())
                    .error(R.mipmap.shop_bott_icon)
                    .placeholder(R.mipmap.shop_bott_icon)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(viewHolder.mOrderItemImageView);

            // A reused row starts with neither button and no label; only statuses 0 and 1 show them.
            viewHolder.mOrderItemLookTextView.setVisibility(View.GONE);
            viewHolder.mOrderItemBlTextView.setVisibility(View.GONE);
            viewHolder.mOrderItemBlTextView.setText("");
            // Statuses 0 to 8 each set a label, and 4 and 5 share one; any other value leaves the
            // label text the row had from its previous bind.
            int orderStatus = orderBeanUser.getOrderStatus();
            if (orderStatus == 0) {
                viewHolder.mOrderTypeTextView.setText("已取消");
                viewHolder.mOrderItemLookTextView.setVisibility(View.GONE);
                viewHolder.mOrderItemBlTextView.setVisibility(View.VISIBLE);
                viewHolder.mOrderItemBlTextView.setText("再次购买");
            } else if (orderStatus == 1) {
                viewHolder.mOrderTypeTextView.setText("待付款");
                viewHolder.mOrderItemLookTextView.setVisibility(View.VISIBLE);
                viewHolder.mOrderItemBlTextView.setVisibility(View.VISIBLE);
                viewHolder.mOrderItemLookTextView.setText("取消订单");
                viewHolder.mOrderItemBlTextView.setText("立即支付");
            } else if (orderStatus == 2) {
                viewHolder.mOrderTypeTextView.setText("待发货");
            } else if (orderStatus == 3) {
                viewHolder.mOrderTypeTextView.setText("待收货");
            } else if (orderStatus == 4) {
                viewHolder.mOrderTypeTextView.setText("待评价");
            } else if (orderStatus == 5) {
                viewHolder.mOrderTypeTextView.setText("待评价");
            } else if (orderStatus == 6) {
                viewHolder.mOrderTypeTextView.setText("已完成");

            } else if (orderStatus == 7) {
                viewHolder.mOrderTypeTextView.setText("退款成功");
            } else if (orderStatus == 8) {
                viewHolder.mOrderTypeTextView.setText("订单已完成");
            }

            // Pay fires only while the button reads "立即支付", which status 1 sets; "再次购买" (status 0)
            // takes the row's tap below. With no listener set, the tap is ignored.
            viewHolder.mOrderItemBlTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        return;
                    }
                    if (viewHolder.mOrderItemBlTextView.getText().toString().equals("立即支付")) {
                        listener.onPayOrderType(orderBeanUser.getPaySn(), stringPrice);
                    } else if (viewHolder.mOrderItemBlTextView.getText().toString().equals("再次购买")) {
                        viewHolder.itemView.performClick();
                    }
                }
            });
            viewHolder.mOrderItemLookTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener == null) {
                        return;
                    }
                    // Under status 1 this passes the order serial to the listener, which does the
                    // actual cancelling.
                    if (viewHolder.mOrderItemLookTextView.getText().toString().equals("取消订单")) {
                        listener.onCancelOrderClick(orderBeanUser.getOrderSn());
                        return;
                    } else if (viewHolder.mOrderItemBlTextView.getText().toString().equals("再次购买")) {
                        //再次购买商品
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                        intent.putExtra("ShopId", orderBeanUser.getShopId());
                        intent.putExtra("GoodsId", orderBeanUser.getProductId());
                        mContext.startActivity(intent);
                        return;
                    }
                }
            });

            // A tap on the row opens the goods screen when the second button reads "再次购买" (status
            // 0). Any other status opens the order details screen with the row object under
            // "OrderBeanUser".
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (viewHolder.mOrderItemBlTextView.getText().toString().equals("再次购买")) {
                        //再次购买商品
                        Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                        intent.putExtra("ShopId", orderBeanUser.getShopId());
                        intent.putExtra("GoodsId", orderBeanUser.getProductId());
                        mContext.startActivity(intent);
                    } else {

                        // The row object goes whole into the intent, so its class must be one that
                        // Intent extras accept, such as Serializable or Parcelable.
                        mContext.startActivity(new Intent(mContext, OrderDetailsActivity.class)
                                .putExtra("OrderBeanUser", orderBeanUser));
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateListenerDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing parent still
        // gives the row its layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    protected int getDataCount() {

        // A null list and an empty list both count as zero rows.
        if (mOrderBeanList != null && mOrderBeanList.size() > 0) {
            return mOrderBeanList.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces any earlier listener; passing null makes the cancel and pay buttons inert.
     */
    public void setsOnItemClickListener(AllOrderListAdapter.sOnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The host handles two actions: cancelling by order serial, and paying by pay serial with the
     * total already formatted as a two-decimal string.
     */
    public interface sOnItemClickListener {
        void onCancelOrderClick(String orderSn);

        void onPayOrderType(String PaySn, String OrderPrice);
    }

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {


        @BindView(R.id.order_item_time_text)
        AppCompatTextView mOrderItemTimeTextView;

        @BindView(R.id.order_type_text_view)
        AppCompatTextView mOrderTypeTextView;

        @BindView(R.id.order_item_title_text)
        AppCompatTextView mOrderItemTitleTextView;

        @BindView(R.id.goods_number_text)
        AppCompatTextView mOrderGoodsNumberTextView;


        @BindView(R.id.order_item_price_text)
        AppCompatTextView mOrderItemPriceTextVeiw;

        @BindView(R.id.order_item_all_price_text)
        AppCompatTextView mOrderItemAllPriceTextView;

        @BindView(R.id.order_item_look_text)
        AppCompatTextView mOrderItemLookTextView;

        @BindView(R.id.order_item_bl_text)
        AppCompatTextView mOrderItemBlTextView;

        @BindView(R.id.order_item_image_view)
        RoundedImageView mOrderItemImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields, which therefore cannot be private, by id lookups on the
            // inflated row.
            ButterKnife.bind(this, itemView);
        }
    }
}
