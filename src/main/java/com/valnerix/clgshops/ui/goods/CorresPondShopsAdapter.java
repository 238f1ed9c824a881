/*
 * Recycler adapter for the shop rows of a product. Each row loads the product image with Glide,
 * shows the price converted from cents, and on tap reports a shop id and a product id to the
 * registered listener. Rows are built from ViewHolder, which binds its fields with Butter Knife.
 * The adapter keeps a reference to the caller's list rather than a copy, so both share the same
 * list.
 */
package com.valnerix.clgshops.ui.goods;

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
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CorresPondShopsAdapter extends MyListenerAdapter<CorresPondShopsAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Shared with the caller, and it may be null; getDataCount treats null as empty.
     */
    private final List<GoodsDetailsDataBean> modelBeans;

    private sOnItemClickListener listener;

    public CorresPondShopsAdapter(Context context, List<GoodsDetailsDataBean> modelBeans) {
        mContext = context;
        this.modelBeans = modelBeans;
    }
    @Override
    protected void convertData(CorresPondShopsAdapter.ViewHolder viewHolder, final int position, List<Object> payloads) {

        // The memory cache is skipped, so each bind reloads the image, and a failed load shows
        // shop_bott_icon instead.
        Glide.with(mContext)
                .load(modelBeans.get(position).getProductImage())
                .skipMemoryCache(true)
                .centerCrop()
                .error(R.mipmap.shop_bott_icon)
                .into(viewHolder.mShopIconView);
        // The price is in cents, divided by 100 to two places, so 1999 shows as "￥19.99".
        viewHolder.mTextPriceView.setText("￥"+new BigDecimal(modelBeans.get(position).getProductPrice().intValue()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
        // A new listener is set on every bind and captures this bind's position, so a tap reports
        // the row's data as of its last bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setsOnItemClickListener has supplied a listener.
                if(listener != null){
                    int shopIds;
                    // For agent products, the agent shop's id is reported in place of the
                    // product's own shop id, and the product id is the same in both cases.
                    if(modelBeans.get(position).getAgentWhether()){
                        shopIds = modelBeans.get(position).getAgentShopId();
                    }else {
                        shopIds = modelBeans.get(position).getShopId();
                    }
                    listener.onItemClick(shopIds,modelBeans.get(position).getProductId());
                }
            }
        });
    }
    //---------------相应商店点击事件
    public interface sOnItemClickListener{
        void onItemClick(int shopId,int productId);
    }
    @Override
    protected int getDataCount() {
        // A null list counts as zero rows instead of throwing, and an empty list also gives zero.
        return modelBeans!=null&&modelBeans.size()>0?modelBeans.size():0;
    }

    @Override
    protected CorresPondShopsAdapter.ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot set to false because RecyclerView attaches row
        // views itself.
        return new CorresPondShopsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.corres_icons_view_item, parent, false));
    }

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {

        @BindView(R.id.shop_icon_view)
        RoundedImageView mShopIconView;
        @BindView(R.id.text_price_view)
        AppCompatTextView mTextPriceView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Replaces any earlier listener, and passing null turns click reporting off.
     */
    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

}
