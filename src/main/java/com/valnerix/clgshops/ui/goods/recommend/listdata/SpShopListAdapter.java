/*
 * Binds goods records to grid cells, each half the screen wide, showing image, name and price and
 * reporting taps to one listener. The list is the caller's own object, read at bind time, so
 * callers change it in place and then notify. Image heights are kept per position in mHeight so a
 * cell keeps its height when it is bound again. A cell tap resolves the shop id from the agent
 * flag and passes it with the product id to sOnItemClickListener.
 */
package com.valnerix.clgshops.ui.goods.recommend.listdata;

import android.content.Context;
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
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class SpShopListAdapter extends MyListenerAdapter<SpShopListAdapter.ViewHolder> {

    private Context mContext;  // 上下文

    private List<GoodsDetailsDataBean> mGoodsDetailsDataBeans;

    private sOnItemClickListener listener;

    /**
     * One image height per position, grown on demand in convertData and never cleared.
     */
    private List<Integer> mHeight;

    public SpShopListAdapter(Context context, List<GoodsDetailsDataBean> list) {
        mContext = context;
        mGoodsDetailsDataBeans = list;

        mHeight = new ArrayList<>();
    }

    @Override
    protected void convertData(final ViewHolder holder, int position, List<Object> payloads) {

        // The store label is hidden on every bind.
        holder.mTextSpTextView.setVisibility(View.GONE);

        final GoodsDetailsDataBean mGoodsDetailsDataBean = mGoodsDetailsDataBeans.get(position);

        // Fills every missing index up to position, so a jump straight to position 5 still leaves
        // get(5) valid.
        while (mHeight.size() <= position) {
            if (mHeight.size() == 0) {
                // Position 0 gets a height from 400 up to just under 500, e.g. Math.random() 0.25
                // gives 425; every other position gets 500. One entry is added per position, on
                // the first bind that reaches it, and get(position) reads the entry at that index.
                mHeight.add((int) (400.0 + (Math.random() * (500 - 400))));
            } else {
                mHeight.add(500);
            }
        }

        holder.mImageViewRoundView.getLayoutParams().height = mHeight.get(position);

        // For a null record nothing below runs; the image height is still set.
        if (mGoodsDetailsDataBean != null) {
            // Images are not kept in Glide's memory cache; the shop icon is shown while loading
            // and on error.
            Glide.with(mContext).load(mGoodsDetailsDataBean.getProductImage())
                    .error(R.mipmap.shop_bott_icon).placeholder(R.mipmap.shop_bott_icon).skipMemoryCache(true).centerCrop()
                    .into(holder.mImageViewRoundView);

            holder.mTextNameTextView.setText("" + mGoodsDetailsDataBean.getProductName());

            // Price is in hundredths: intValue drops any fraction, then dividing by 100 to two
            // places, half up, turns 1999 into 19.99 and 5 into 0.05.
            BigDecimal decimal = new BigDecimal(mGoodsDetailsDataBean.getProductPrice().intValue());
            holder.mTextPriceTextView.setText(decimal.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString());

            holder.mTextSpTextView.setText(mGoodsDetailsDataBean.getAgentShopName() + " >");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (listener != null) {
                        int shopId;
                        // An agent item routes to the agent shop, otherwise to the product's own
                        // shop; for example, agent flag true with agent shop 12 and shop 7 reports
                        // 12.
                        if (mGoodsDetailsDataBean.getAgentWhether()) {
                            shopId = mGoodsDetailsDataBean.getAgentShopId();
                        } else {
                            shopId = mGoodsDetailsDataBean.getShopId();
                        }
                        listener.onItemClick(shopId, mGoodsDetailsDataBean.getProductId());
                    }
                }
            });
            // The label tap reports only the shop id, chosen by the same agent rule.
            holder.mTextSpTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        if (mGoodsDetailsDataBean.getAgentWhether()) {
                            listener.onItemTextViewClick(mGoodsDetailsDataBean.getAgentShopId());
                        } else {
                            listener.onItemTextViewClick(mGoodsDetailsDataBean.getShopId());
                        }
                    }
                }
            });
        }
    }

    @Override
    protected SpShopListAdapter.ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.shop_splst_list_item, parent, false);

        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth(); //屏幕宽度
        // Half the display width gives two cells per row to match the fragment's 2-span grid, so a
        // 1080 px display gives 540.
        itemView.getLayoutParams().width = width / 2;

        return new ViewHolder(itemView);
    }

    @Override
    protected int getDataCount() {
        // Zero for a null or empty list, else its size.
        return (mGoodsDetailsDataBeans != null && mGoodsDetailsDataBeans.size() > 0) ? mGoodsDetailsDataBeans.size() : 0;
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

    /**
     * Only one listener is held; a later call replaces it, and null turns tap reporting off.
     */
    public void setsOnItemClickListener(sOnItemClickListener sOnItemClickListeners) {
        this.listener = sOnItemClickListeners;
    }


    public interface sOnItemClickListener {
        void onItemClick(int shopId, int goodsId);

        void onItemTextViewClick(int shopId);
    }

}
