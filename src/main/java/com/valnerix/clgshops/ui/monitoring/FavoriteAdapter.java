/*
 * Shows favorited products, one row each, and handles taps on a row. The adapter reads rows from
 * the list passed to its constructor and keeps that same reference, so the owner changes that list
 * and then notifies the adapter. convertData fills a ViewHolder with the image, name and price,
 * and sets two click targets. The remove text reports the product id to the listener given through
 * setsOnItemClickListener. A tap elsewhere on the row opens GoodsDetailsActivity.
 */
package com.valnerix.clgshops.ui.monitoring;

import android.content.Context;
import android.content.Intent;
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
import com.valnerix.clgshops.network.response.GetRemarkDataResponse;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class FavoriteAdapter extends MyListenerAdapter<FavoriteAdapter.ViewHolder> {

    private Context mContext;
    private sOnItemClickListener listener;
    /**
     * Held by reference. getDataCount reports its size, and convertData reads each position from
     * it.
     */
    private final List<GetRemarkDataResponse.DataDTOX.DataDTO> modelBeans;

    public FavoriteAdapter(Context mContext, List<GetRemarkDataResponse.DataDTOX.DataDTO> modelBeans) {
        this.mContext = mContext;
        this.modelBeans = modelBeans;
    }

    @Override
    protected void convertData(ViewHolder holder, final int i, List<Object> list) {
        final GetRemarkDataResponse.DataDTOX.DataDTO dataDTO = modelBeans.get(i);
        // A null entry skips all binding for that row, including both click listeners.
        if (dataDTO != null) {
            // The same fallback icon shows while loading and on failure. Skipping the memory cache
            // makes each bind fetch again instead of reusing an in-memory copy.
            Glide.with(mContext).load(dataDTO.getProductImage())
                    .error(R.mipmap.shop_bott_icon)
                    .placeholder(R.mipmap.shop_bott_icon)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(holder.mIvGoodsImageView);
            holder.mTvGoodsNameTextView.setText(dataDTO.getProductName());
            // Price is stored in cents
            BigDecimal price = new BigDecimal(dataDTO.getProductPrice());
            // Cents become a two-decimal amount. For example, 1999 gives 19.99, 5 gives 0.05, and
            // 1000 gives 10.00, because scale 2 keeps the trailing zeros.
            holder.mTvGoodsPriceTextView.setText(price.divide(BigDecimal.valueOf(100L), 2, RoundingMode.HALF_UP)
                    .toString());

            // This text only reports the product id. Taking the row out of modelBeans and
            // refreshing is left to the listener.
            holder.mTvGoodsDelRemarkTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener is set, taps on this text do nothing.
                    if (listener != null) {
                        listener.onItemClick(dataDTO.getProductId());
                    }
                }
            });

            // Both listeners are replaced on each bind of a non-null item, so a recycled holder
            // acts on the item it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                    // The detail screen receives the shop id and product id under these two keys.
                    intent.putExtra("ShopId", dataDTO.getShopId());
                    intent.putExtra("GoodsId", dataDTO.getProductId());
                    mContext.startActivity(intent);
                }
            });

        }
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(final ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without being attached, so it gets the
        // RecyclerView's layout params and the RecyclerView adds it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.favorite_list_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    protected int getDataCount() {
        // A null list counts as empty and gives 0 rows instead of throwing.
        return (modelBeans != null) && (modelBeans.size() > 0) ? modelBeans.size() : 0;
    }

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {
        @BindView(R.id.iv_goods_image)
        RoundedImageView mIvGoodsImageView;

        @BindView(R.id.tv_goods_name)
        AppCompatTextView mTvGoodsNameTextView;

        @BindView(R.id.tv_goods_price)
        AppCompatTextView mTvGoodsPriceTextView;

        @BindView(R.id.ljzf_text_view)
        AppCompatTextView mTvGoodsDelRemarkTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields below from the row, which must happen before
            // convertData reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the remove text. It receives the product id, not the adapter position.
     */
    public interface sOnItemClickListener {
        void onItemClick(int Proid);
    }
}
