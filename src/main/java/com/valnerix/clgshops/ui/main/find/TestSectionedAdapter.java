/*
 * Grid adapter that shows one cell per DataDTO in the list given to its constructor: the entry's
 * icon is loaded with Glide and its name is shown as text. The base MyListenerAdapter relies on
 * onCreateListenerDataViewHolder to inflate a cell, convertData to fill it and getDataCount for
 * the size. A click on a cell sends that entry's id to the listener registered through
 * setsOnItemClickListener, if one is set. The list is stored as the same object, not copied, so
 * changes the caller makes to it show up on the next bind.
 */
package com.valnerix.clgshops.ui.main.find;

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
import com.valnerix.clgshops.network.response.GetTabListDataResponse;

import java.util.List;

public class TestSectionedAdapter extends MyListenerAdapter<TestSectionedAdapter.ViewHolder> {


    private int thisPosition;

    public int getThisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public class ViewHolder extends ListenerViewHolder {

        @BindView(R.id.iv_goods_img)
        RoundedImageView mIvGoodsImageView;
        @BindView(R.id.title_text)
        AppCompatTextView mTextTitleView;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    //整个adapter正式显示的list
    private final List<GetTabListDataResponse.DataDTO> modelBeans;

    private Context mContext;


    public TestSectionedAdapter(Context context, List<GetTabListDataResponse.DataDTO> groups) {
        mContext = context;
        modelBeans = groups;
    }


    /**
     * Glide falls back to shop_bott_icon if the load fails, and skipMemoryCache keeps the image
     * out of the in-memory cache, so each bind fetches it again. The click listener captures
     * position, so the id it sends is from the entry bound at that position when the cell was
     * filled.
     */
    @Override
    protected void convertData(ViewHolder holder, int position, List<Object> payloads) {


        Glide.with(mContext)
                .load(modelBeans.get(position).getIcon())
                .error(R.mipmap.shop_bott_icon)
                .skipMemoryCache(true)
                .fitCenter()
                .into(holder.mIvGoodsImageView);

        // Concatenating with an empty string turns the name into text even when it is not a
        // String, and a null name becomes the word "null".
        holder.mTextTitleView.setText("" + modelBeans.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks before a listener is set, or after it is set to null, are dropped.
                if (listener != null)
                    listener.onItemViewClick(modelBeans.get(position).getId());
            }
        });

    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_eleme_secondary_grid, parent, false));
    }


    @Override
    protected int getDataCount() {
        // A null list counts as 0 items, so a null list shows an empty grid instead of throwing.
        return modelBeans != null && modelBeans.size() > 0 ? modelBeans.size() : 0;
    }


    /**
     * Item Click   监听
     */
    public static interface sOnItemClickListener {
        void onItemViewClick(int id);  // 父项中的子 编号 数据
    }

    private sOnItemClickListener listener;

    public void setsOnItemClickListener(sOnItemClickListener clickListener) {
        this.listener = clickListener;

    }

}
