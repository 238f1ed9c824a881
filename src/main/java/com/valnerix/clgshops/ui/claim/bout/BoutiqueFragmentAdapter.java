/*
 * Binds boutique product entries to grid cells: an image with a set height, a name, a price and a
 * shop label. It also forwards taps to a listener. The data list is the caller's own list, held by
 * reference, so the caller refills it and calls notifyDataSetChanged. Cells are created at half
 * the display width, and image heights are stored per position on first bind. Both click paths
 * pick the shop id by the same rule before calling the listener.
 */
package com.valnerix.clgshops.ui.claim.bout;

import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class BoutiqueFragmentAdapter extends MyListenerAdapter<BoutiqueFragmentAdapter.ViewHolder> {
    // 存放图片高度值的集合
    private List<Integer> mHeight;
    //上下文对象
    private Context mContext;
    //定义一个数据源
    private List<GetHomeBeanResponse.DataDTOX.DataDTO> mGoodsDetailsDataBeans;

    /**
     * @param context  上下文对象
     * @param list     数据源
     */
    public BoutiqueFragmentAdapter(Context context, List<GetHomeBeanResponse.DataDTOX.DataDTO> list) {
        mContext = context;
        mGoodsDetailsDataBeans=list;
        mHeight = new ArrayList<>();

    }

    @Override
    protected void convertData(ViewHolder holder, int position, List<Object> payloadList) {
        // Position indexes the shared list directly, so it must be below getDataCount.
        GetHomeBeanResponse.DataDTOX.DataDTO dataBean = mGoodsDetailsDataBeans.get(position);
        // Math.random() is in [0, 1), so position 0 gets 400 to 499 px; every other position gets
        // 500 px. Each position gets its entry once, on the first bind that reaches it.
        while (mHeight.size() <= position) {
            if (mHeight.size()==0){
                //第一个 随机给定一个高度值
                mHeight.add((int) (400+Math.random()*100));
            }else {
                //其余item使用固定高度
                mHeight.add(500);
            }
        }
        // 设置图片的高度值----给定。
        ViewGroup.LayoutParams layoutParams = holder.mImageViewRoundView.getLayoutParams();
        // The height is read back by position from mHeight, which holds one entry per position.
        layoutParams.height=mHeight.get(position);
        if (dataBean != null) {
                Glide.with(mContext)
                        .load(dataBean.getProductImage())
                        .error(R.mipmap.shop_bott_icon)
                        .placeholder(R.mipmap.shop_bott_icon)
                        .skipMemoryCache(true) // 不使用内存缓存
                        .centerCrop()
                        .into(holder.mImageViewRoundView);


            holder.mTextNameTextView.setText(dataBean.getProductName()+"");
            // The price is a count of hundredths. Dividing by 100 to two places with HALF_UP turns
            // 1999 into "19.99" and 5 into "0.05".
            BigDecimal price = new BigDecimal(dataBean.getProductPrice());
            String decimal = price.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString();
            holder.mTextPriceTextView.setText(decimal);
            holder.mTextSpTextView.setText(dataBean.getAgentShopName()+" >");
            // Listeners are set again on every bind, so a recycled cell acts on the entry it now
            // shows. dataBean is captured from this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing until setsOnItemClickListener has been called.
                    if (listener != null){
                        int shopId;
                        // Agent products open their agent shop and other products open their own
                        // shop. The shop-label listener below uses the same rule.
                        if (dataBean.getAgentWhether()){
                            //代理商品取代理店铺id
                            shopId = dataBean.getAgentShopId();
                        }else {
                            shopId = dataBean.getShopId();
                        }
                        listener.onItemClick(shopId, dataBean.getProductId());
                    }
                }
            });
            holder.mTextSpTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        if (dataBean.getAgentWhether()){
                            //代理商品取代理店铺id
                            listener.onItemTextViewClick(dataBean.getAgentShopId());
                        }else {
                            listener.onItemTextViewClick(dataBean.getShopId());
                        }

                    }
                }
            });
        }
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {

        //解析每条item
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.shop_splst_list_item, parent, false);
        // 保证每个 item 占有屏幕宽度值的 1/2
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = wm.getDefaultDisplay();
        // getWidth gives the full display width in pixels. Half of it makes one cell, so two cells
        // fit per row.
        int width = defaultDisplay.getWidth();
        // 调整item的布局参数
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // The inflated view has layout params because it was inflated against parent with
        // attachToRoot set to false.
        layoutParams.width = width / 2;
        return new ViewHolder(itemView);
    }

    @Override
    protected int getDataCount() {
        // Null and empty lists both count as zero items.
        return mGoodsDetailsDataBeans != null && mGoodsDetailsDataBeans.size() > 0 ? mGoodsDetailsDataBeans.size() : 0;
    }


    public class ViewHolder extends ListenerViewHolder {
        @BindView(R.id.fare_icon_rounded)
        RoundedImageView mImageViewRoundView;
        @BindView(R.id.crop_item_out_num_text)
        AppCompatTextView mTextSpTextView;

        @BindView(R.id.text_name_view)
        AppCompatTextView mTextNameTextView;

        @BindView(R.id.text_price_view)
        AppCompatTextView mTextPriceTextView;
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the generated BoutiqueFragmentAdapter$ViewHolder_ViewBinding
            // for this nested class and fills the four fields. The returned unbinder is not kept.
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Callback for cell taps. A whole-cell tap passes the shop and product ids, and a shop-label
     * tap passes only the shop id.
     */
    public interface sOnItemClickListener{
        void onItemClick(int shopId,int productId);
        void onItemTextViewClick(int shopId);
    }

    /**
     * Holds at most one listener; a later call to setsOnItemClickListener replaces the earlier
     * one.
     */
    private sOnItemClickListener listener;

    public void setsOnItemClickListener(sOnItemClickListener listener){
        this.listener = listener;
    }
}
