/*
 * Shows one shop's products as tiles with an image and a price, and opens the goods details screen
 * for a tapped tile. The list and the shop id come from the shop-row adapter, which builds this
 * adapter on each row bind. Each bind loads the product image and formats the stored price with a
 * currency sign and two decimals. It also sets a click handler that starts the detail screen with
 * the shop id and the product id.
 */
package com.valnerix.clgshops.ui.shangpu.shopgoods;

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
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CorresPondShopsAdapter02 extends MyListenerAdapter<CorresPondShopsAdapter02.ViewHolder> {

    private final List<GoodsDetailsDataBean> modelBeans;
    /**
     * Id of the shop that owns every product in this adapter; sent as ShopId when a tile opens its
     * details.
     */
    private final int mShopId;
    private Context mContext;

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {

        @BindView(R.id.shop_icon_view)
        RoundedImageView mImageViewRounded;
        @BindView(R.id.text_price_view)
        AppCompatTextView mTextPriceView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface sOnItemClickListener {
        void onItemsClick(int shopId, int goodsId);
    }

    private sOnItemClickListener listener;

    public CorresPondShopsAdapter02(Context context, List<GoodsDetailsDataBean> modelBeanList, int id) {
        this.mContext = context;
        this.modelBeans = modelBeanList;
        this.mShopId = id;
    }

    @Override
    protected void convertData(ViewHolder viewHolder, int position, List<Object> payloads) {
        final GoodsDetailsDataBean goodsDetailsDataBean = modelBeans.get(position);
        if (goodsDetailsDataBean != null) {

            // Glide shows the placeholder icon while loading and the same icon if loading fails,
            // and crops the image to fill the rounded view.
            Glide.with(mContext)
                    .load(goodsDetailsDataBean.getProductImage())
                    .error(R.mipmap.person_error_icon)
                    .centerCrop()
                    .placeholder(R.mipmap.person_error_icon)
                    .into(viewHolder.mImageViewRounded);

            // price is stored in cents
            BigDecimal price = new BigDecimal(goodsDetailsDataBean.getProductPrice().intValue());
            // intValue drops any fraction, then the division keeps two decimal places, rounding
            // half up. For example, 1999 becomes 19.99 and 5 becomes 0.05, and 1999 is shown as
            // "￥19.99".
            BigDecimal price1 = price.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);

            viewHolder.mTextPriceView.setText("￥" + price1.toString());
        }
        // Set on every bind, so a recycled view opens the goods it currently shows; a null entry
        // opens nothing.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goodsDetailsDataBean == null) {
                    return;
                }

                // Started from the context passed down from the shop-row adapter.
                Intent intent = new Intent(mContext, GoodsDetailsActivity.class);
                intent.putExtra("ShopId", mShopId);
                intent.putExtra("GoodsId", goodsDetailsDataBean.getProductId());
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.corres_icons_view_item, parent, false));
    }

    @Override
    protected int getDataCount() {
        // A null or empty product list gives no tiles.
        return this.modelBeans != null && this.modelBeans.size() > 0 ? this.modelBeans.size() : 0;
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }
}
