/*
 * Fills the cards of a two-column product grid for one home tab. Each inflated card is given half
 * the display width, and convertData then sets the card image's height from mHeight. Next it shows
 * the product image, name, price and shop name. Last it wires two click handlers that report ids
 * to the optional sOnItemClickListener by the agent rule. The product list comes from the fragment
 * and is read on every bind and count.
 */
package com.valnerix.clgshops.ui.main.home.tabfragment;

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
import com.valnerix.clgshops.bean.GetHotProductBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class MainTabShopAdapter extends MyListenerAdapter<MainTabShopAdapter.ViewHolder> {

    private Context mContext;
    private sOnItemClickListener listener;
    private List<GetHotProductBean> hotProductBeanList;
    /**
     * The entries are never removed, so they outlive a reload of the product list. Position 0
     * keeps the random height it got first.
     */
    private List<Integer> mHeight;

    /**
     * The product list is shared by reference with the owning fragment. mHeight starts empty and
     * gains one entry per position.
     */
    public MainTabShopAdapter(Context mContext, List<GetHotProductBean> hotProductBeanList) {
        this.mContext = mContext;
        this.hotProductBeanList = hotProductBeanList;
        this.mHeight = new ArrayList<>();
    }

    @Override
    protected void convertData(ViewHolder holder, int position, List<Object> p2) {
        final GetHotProductBean productBean = hotProductBeanList.get(position);

        // The first item's image is a random height from 400 to 499. The int cast truncates, so
        // 400 + 99.9 becomes 499. Every other item's image is 500.
        // Each position gets its entry once, on the first bind that reaches it.
        while(mHeight.size()<=position){
            if(mHeight.size()==0){
                mHeight.add((int)(400+Math.random()*100));
            }else{
                mHeight.add(500);
            }
        }
        // The height goes into the image view's own layout params, so a recycled holder takes the
        // height of the position it now shows.
        ViewGroup.LayoutParams params = holder.mImageViewRoundView.getLayoutParams();
        params.height = mHeight.get(position);

        Glide.with(mContext).load(productBean.getProductImage()).error(R.mipmap.shop_bott_icon).placeholder(R.mipmap.shop_bott_icon).skipMemoryCache(true).centerCrop().into(holder.mImageViewRoundView);
        holder.mTextNameTextView.setText("" + productBean.getProductName());
        // The price is divided by 100 and rounded half up to two places, with no currency sign
        // here: 2550 shows as 25.50.
        BigDecimal bigDecimal = new BigDecimal(productBean.getProductPrice());
        holder.mTextPriceTextView.setText(bigDecimal.divide(BigDecimal.valueOf(100)
                , 2, RoundingMode.HALF_UP).toString());
        holder.mTextSpTextView.setText(productBean.getAgentShopName() + " >");

        // The listener is looked up on each click, so a null listener simply ignores taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                if (null != listener) {
                    // Agent products report the agent's shop id, and other products report their
                    // own shop id.
                    int ShopID;
//                    是否代理商
                    if (productBean.isAgentWhether())
                        ShopID = productBean.getAgentShopId();
                    else
                        ShopID = productBean.getShopId();
                    listener.onItemClick(ShopID, productBean.getProductId());
                }

            }
        });

        // Tapping the shop name sends only the shop id, chosen by the same agent rule.
        holder.mTextSpTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    if (productBean.isAgentWhether())
                        listener.onItemTextViewClick(productBean.getAgentShopId());
                    else
                        listener.onItemTextViewClick(productBean.getShopId());
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup p1, int p2) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.shop_splst_list_item, p1, false);
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        // Half the display width per card matches the two spans of the grid used by the owning
        // fragment.
        v.getLayoutParams().width = display.getWidth() / 2;
        return new ViewHolder(v);
    }

    @Override
    protected int getDataCount() {
        // A null or empty list counts as 0 items.
        return hotProductBeanList != null && hotProductBeanList.size() > 0 ? hotProductBeanList.size() : 0;
    }

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {

        @BindView(R.id.fare_icon_rounded)
        RoundedImageView mImageViewRoundView;
        @BindView(R.id.text_name_view)
        AppCompatTextView mTextNameTextView;
        @BindView(R.id.text_price_view)
        AppCompatTextView mTextPriceTextView;
        @BindView(R.id.crop_item_out_num_text)
        AppCompatTextView mTextSpTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface sOnItemClickListener {
        void onItemClick(int ShopID, int GoodsId);

        void onItemTextViewClick(int shopId);
    }

    public void setsOnItemClickListener(sOnItemClickListener sOnItemClickListener) {
        this.listener = sOnItemClickListener;
    }
}
