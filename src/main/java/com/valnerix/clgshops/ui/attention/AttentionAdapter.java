/*
 * Renders one row per followed shop. Each row loads the shop's avatar with Glide and shows the
 * shop name. A tap on the row or on its unfollow text is passed, with that shop's id, to an
 * sOnItemClickListener. The adapter reads the list it was given by reference, so the owner changes
 * that list and then calls notifyDataSetChanged to refresh.
 */
package com.valnerix.clgshops.ui.attention;

import android.content.Context;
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
import com.valnerix.clgshops.network.response.GetAttentionListResponse;

import java.util.List;

public final class AttentionAdapter extends MyListenerAdapter<AttentionAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Same object the caller passed in; no copy is made, so the caller's changes show here.
     */
    private final List<GetAttentionListResponse.DataDTOX.DataDTO> listDataBeanList;
    /**
     * May be null; clicks are ignored until setsOnItemClickListener is called.
     */
    private sOnItemClickListener listener;
    public AttentionAdapter(Context context, List<GetAttentionListResponse.DataDTOX.DataDTO> listDataBeanList) {
        this.mContext = context;
        this.listDataBeanList = listDataBeanList;
    }
    @Override
    protected void convertData(@NonNull final ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Captured as final so both click handlers report the shop bound to this row; binding the
        // row again replaces both handlers.
        final GetAttentionListResponse.DataDTOX.DataDTO attentbean = listDataBeanList.get(position);
        // The same icon is used while loading and on failure, and skipMemoryCache stops Glide
        // reusing a memory-cached bitmap for this avatar.
        Glide.with(mContext)
                .load(attentbean.getAvatar())
                .placeholder(R.mipmap.person_error_icon)
                .error(R.mipmap.person_error_icon)
                .skipMemoryCache(true)
                .centerCrop()
                .into(holder.mIvGoodsImageView);
        holder.mShopNameTextView.setText("" + attentbean.getShopName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(attentbean.getShopId());
                }
            }
        });

        holder.mUnfollowTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemViewClick(attentbean.getShopId());
                }
            }
        });
    }


    @NonNull
    @Override
    protected ViewHolder onCreateListenerDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the row takes the parent's layout params, while RecyclerView
        // does the attaching.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.attention_list_item, parent, false));
    }


    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {
        @BindView(R.id.iv_goods_image)
        RoundedImageView mIvGoodsImageView;
        @BindView(R.id.ljzf_text_view)
        AppCompatTextView mUnfollowTextView;
        @BindView(R.id.tv_goods_name)
        AppCompatTextView mShopNameTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    protected int getDataCount() {
        // A null list counts as zero rows, otherwise the list size.
        return listDataBeanList != null && listDataBeanList.size() > 0 ? listDataBeanList.size() : 0;
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick fires for a tap on the whole row, and onItemViewClick for a tap on the unfollow
     * text.
     */
    public interface sOnItemClickListener {
        void onItemClick(int ShopId);

        void onItemViewClick(int ShopId);

    }
}
