/*
 * Binds wholesale records to rows of item_wholesale and reports delete taps. The adapter keeps the
 * caller's list by reference and never changes it, so the row count and bindings follow whatever
 * the caller last put there. Each row shows the product image through Glide, the product name and
 * the creation time. Its delete label passes the record id to the registered listener.
 */
package com.valnerix.clgshops.ui.myclaim;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetWholesaleDataResponse;

import java.util.List;

/**
 * Rows of wholesale records. The list belongs to the caller, which changes it and then notifies the
 * adapter.
 */
public final class WholesaleAdapter extends MyListenerAdapter<WholesaleAdapter.ViewHolder> {
    private Context mContext;
    private final List<GetWholesaleDataResponse.DataDTO.ListDTO> listDTOList;
    private sOnItemClickListener listener;

    public WholesaleAdapter(Context context, List<GetWholesaleDataResponse.DataDTO.ListDTO> listDTOList) {
        this.mContext = context;
        this.listDTOList = listDTOList;
    }

    @Override
    protected void convertData(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // position comes from RecyclerView within getDataCount, which is the list size, so it is
        // in range as long as the caller notifies after each change.
        final GetWholesaleDataResponse.DataDTO.ListDTO bean = listDTOList.get(position);
        // The same icon is the placeholder while loading and the fallback when the image address
        // is missing or fails to load.
        Glide.with(mContext)
                .load(bean.getProductImage())
                .placeholder(R.mipmap.person_error_icon)
                .error(R.mipmap.person_error_icon)
                .centerCrop()
                .into(holder.mImageView);
        // The empty-string prefix makes a null value show as the text "null" instead of passing
        // null to setText.
        holder.mNameTextView.setText("" + bean.getProductName());
        holder.mTimeTextView.setText("" + bean.getCreateTime());
        // A new click listener is set on every bind, so a recycled row always deletes the record
        // it currently shows.
        holder.mDeleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap does nothing.
                if (listener != null) {
                    listener.onItemViewClick(bean.getId());
                }
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateListenerDataViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wholesale, parent, false));
    }

    @Override
    protected int getDataCount() {
        // A null list counts as 0 rows.
        return listDTOList != null && listDTOList.size() > 0 ? listDTOList.size() : 0;
    }

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {
        RoundedImageView mImageView;
        AppCompatTextView mNameTextView;
        AppCompatTextView mTimeTextView;
        AppCompatTextView mDeleteTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.wholesale_image);
            mNameTextView = itemView.findViewById(R.id.wholesale_name);
            mTimeTextView = itemView.findViewById(R.id.wholesale_time);
            mDeleteTextView = itemView.findViewById(R.id.wholesale_delete);
        }
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemViewClick gets the id of the record whose delete label was tapped.
     */
    public interface sOnItemClickListener {
        void onItemViewClick(int id);
    }
}
