/*
 * Fills the rows of the home screen's hot-product list. For each row, convertData reads the
 * product at that position and shows its image, name, price and shop name. It then attaches two
 * click handlers that report the product's shop and product ids to the optional
 * sOnItemClickListener. The list passed to the constructor is read again on every bind and count,
 * so later changes to it show up after the adapter is told to refresh.
 */
package com.valnerix.clgshops.ui.main.home;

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
import com.valnerix.clgshops.bean.GetHotProductBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 首页热门数据
 */
public class MainHotShopAdapter extends MyListenerAdapter<MainHotShopAdapter.ViewHolder> {

    private Context mContext;
    private sOnItemClickListener listener;

    /**
     * The caller's list is kept as given, not copied.
     */
    private List<GetHotProductBean> getHotProductBeanList;

    public MainHotShopAdapter(Context mContext, List<GetHotProductBean> getHotProductBeanList) {
        this.mContext = mContext;
        this.getHotProductBeanList = getHotProductBeanList;
    }

    @Override
    protected void convertData(ViewHolder holder, final int position, List<Object> p2) {
        final GetHotProductBean getHotProductBean = getHotProductBeanList.get(position);
        Glide.with(mContext).load(getHotProductBean.getProductImage()).error(R.mipmap.goods_detail_icon).skipMemoryCache(true).placeholder(R.mipmap.goods_detail_icon).centerCrop().into(holder.mShopRoundedImageView);
        // Joining with an empty string shows "null" as text instead of throwing when the name is
        // null.
        holder.mShopNameTextView.setText("" + getHotProductBean.getProductName());
        // The price is divided by 100 and rounded half up to two decimals, so 1999 shows as ￥19.99
        // and 12345 shows as ￥123.45.
        BigDecimal data = new BigDecimal(getHotProductBean.getProductPrice());
        holder.mShopTitleTextView.setText("￥" + data.divide(BigDecimal.valueOf(100)
                , 2, RoundingMode.HALF_UP).toString());
        holder.mShopMerchTextView.setText((getHotProductBean.getAgentShopName()) + " >");

        // The listener is read at click time, not at bind time, so one set after binding still
        // receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p1) {
                if (null != listener) {
                    // Agent products report the agent's shop id and the rest report their own shop
                    // id. Either way the product id goes with it.
                    int ShopID;
//                    是否代理商
                    if (getHotProductBean.isAgentWhether())
                        ShopID = getHotProductBean.getAgentShopId();
                    else
                        ShopID = getHotProductBean.getShopId();
                    listener.onItemClick(ShopID, getHotProductBean.getProductId());
                }

            }
        });

        // Tapping the shop name reports only the shop id, chosen by the same agent rule as the
        // whole-row click.
        holder.mShopMerchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    if (getHotProductBean.isAgentWhether())
                        listener.onItemTextViewClick(getHotProductBean.getAgentShopId());
                    else
                        listener.onItemTextViewClick(getHotProductBean.getShopId());
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup p1, int p2) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.shop_layout_list_item, p1, false));
    }

    @Override
    protected int getDataCount() {
        // A null or empty list gives a count of 0.
        return getHotProductBeanList != null && getHotProductBeanList.size() > 0 ? getHotProductBeanList.size() : 0;
    }

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {

        @BindView(R.id.shop_rounded_image_view)
        RoundedImageView mShopRoundedImageView;
        @BindView(R.id.shop_name_text_view)
        AppCompatTextView mShopNameTextView;
        @BindView(R.id.shop_title_text_view)
        AppCompatTextView mShopTitleTextView;
        @BindView(R.id.shop_merch_text_view)
        AppCompatTextView mShopMerchTextView;

        /**
         * Binding in the constructor fills the four annotated fields once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both callbacks receive ids only, already chosen by the agent rule.
     */
    public interface sOnItemClickListener {
        void onItemClick(int ShopID, int GoodsId);

        void onItemTextViewClick(int shopId);
    }

    public void setsOnItemClickListener(sOnItemClickListener sOnItemClickListener) {
        this.listener = sOnItemClickListener;
    }
}
