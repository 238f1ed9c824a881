/*
 * Fills a RecyclerView list of ordered goods, one row per order-detail entry, using the
 * item_goods_m layout. The base adapter asks getDataCount for the row total and
 * onCreateListenerDataViewHolder for each new row, whose views ButterKnife binds. It then calls
 * convertData to fill a row from the entry at its position: image, name, model attribute, price
 * and quantity. The caller's list is stored as the same object, so changes to it are read on the
 * next bind.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetMyOrderListDataResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class ItemOrderListAdapter extends MyListenerAdapter<ItemOrderListAdapter.ViewHolder> {
    private Context mContext;
    private List<GetMyOrderListDataResponse.DataDTO.ListDTO.OrderDetailListDTO> mOrderBeanList;
    private sOnItemClickListener listener;

    public ItemOrderListAdapter(Context context, List<GetMyOrderListDataResponse.DataDTO.ListDTO.OrderDetailListDTO> orderBeanList) {
        this.mContext = context;
        this.mOrderBeanList = orderBeanList;
    }

    @Override
    protected void convertData(ViewHolder viewHolder, int position, List<Object> payloads) {
        final GetMyOrderListDataResponse.DataDTO.ListDTO.OrderDetailListDTO orderBean = mOrderBeanList.get(position);
        if (orderBean != null) {
            // Each entry must have at least one image and one model bean, since only index 0 of
            // each list is read. shop_bott_icon shows while the image loads and when loading
            // fails. The memory cache is skipped for each load.
            Glide.with(mContext)
                    .load(orderBean.modelImageList().get(0))
                    .error(R.mipmap.shop_bott_icon)
                    .placeholder(R.mipmap.shop_bott_icon)
                    .skipMemoryCache( true )
                    .centerCrop()
                    .into( viewHolder.mOrderItemImageView);
            viewHolder.mOrderItemTitleNameTextView.setText(orderBean.getModelName() + "");
            viewHolder.mOrderItemModelNameText.setText(orderBean.modelBeanList().get(0).getAttributeValue() + "");
            // price is stored in cents; shown with two decimals
            String price = new BigDecimal(orderBean.getOrderPrice())
                    .divide(BigDecimal.valueOf(100L), 2, RoundingMode.HALF_UP).toString();
            // Example: an order price of 12345 becomes "123.45" and 5 becomes "0.05"; a fractional
            // value such as 12345.5 rounds half up to "123.46".
            viewHolder.mOrderItemPriceTextView.setText(price);
            viewHolder.mGoodsNumberTextView.setText(orderBean.getModelQuantity() + "");
        }
        viewHolder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder( LayoutInflater.from(mContext).inflate(R.layout.item_goods_m, parent, false));
    }

    @Override
    protected int getDataCount() {
        // A null list and an empty list both give 0, so a missing list shows no rows instead of
        // throwing.
        return mOrderBeanList != null && mOrderBeanList.size() > 0 ? mOrderBeanList.size() : 0;
    }

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {
        @BindView(R.id.order_item_image_view)
        RoundedImageView mOrderItemImageView;
        @BindView(R.id.order_item_title_text)
        AppCompatTextView mOrderItemTitleNameTextView;
        @BindView(R.id.order_item_modelName_text)
        AppCompatTextView mOrderItemModelNameText;
        @BindView(R.id.order_item_price_text)
        AppCompatTextView mOrderItemPriceTextView;
        @BindView(R.id.goods_number_text)
        AppCompatTextView mGoodsNumberTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind( this, view);
        }

    }

    /**
     * Only one listener is held; a later call replaces the earlier one.
     */
    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface sOnItemClickListener {
        void onItemClick(int position);
    }
}
