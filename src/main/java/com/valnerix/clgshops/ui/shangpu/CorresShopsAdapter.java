/*
 * Binds each shop from the shared list into a row with its avatar, its name, an open-shop control
 * and a horizontal strip of that shop's products. The row count comes from the list size. A fresh
 * nested adapter is built on every bind from the shop's product list and id. Clicks on the
 * open-shop control go to the listener registered with setsOnItemClickListener and carry the shop
 * id.
 */
package com.valnerix.clgshops.ui.shangpu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetShopListDataPResponse;
import com.valnerix.clgshops.ui.shangpu.shopgoods.CorresPondShopsAdapter02;

import java.util.List;

public class CorresShopsAdapter extends MyListenerAdapter<CorresShopsAdapter.ViewHolder> {

    /**
     * Same list instance the activity refills, so notifyDataSetChanged there is enough for this
     * adapter to see the new rows.
     */
    private final List<GetShopListDataPResponse.DataDTO.ListDTO> modelBeans;
    private Context mContext;

    private sOnItemClickListener listener;

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {

        @BindView(R.id.image_view_1)
        RoundedImageView mImageViewRounded;
        @BindView(R.id.text_title_view_1)
        AppCompatTextView mTextTitleView;
        @BindView(R.id.open_shops_view)
        AppCompatTextView mOpenShopsView;
        @BindView(R.id.shops_item_view_recycler)
        RecyclerView mShopSItemViewRecycler;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public CorresShopsAdapter(Context context, List<GetShopListDataPResponse.DataDTO.ListDTO> modelBeanList) {
        this.mContext = context;
        this.modelBeans = modelBeanList;
    }

    @Override
    protected void convertData(ViewHolder viewHolder, int position, List<Object> payloads) {
        final GetShopListDataPResponse.DataDTO.ListDTO DataDTOListDTO = modelBeans.get(position);
        if (DataDTOListDTO != null) {
            // Concatenating with an empty string turns any returned value into text; a null name
            // appears as "null".
            viewHolder.mTextTitleView.setText("" + DataDTOListDTO.getShopName());

            Glide.with(mContext)
                    .load(DataDTOListDTO.getAvatar())
                    .error(R.mipmap.person_error_icon)
                    .centerCrop()
                    .placeholder(R.mipmap.person_error_icon)
                    .into(viewHolder.mImageViewRounded);

            // Built anew on each bind, so a recycled row always shows the products of the shop now
            // at this position. The shop id lets product clicks open goods under that shop.
            CorresPondShopsAdapter02 corresPondShopsAdapter02 = new CorresPondShopsAdapter02(mContext, DataDTOListDTO.getProductAgentList(), DataDTOListDTO.getId());

            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            viewHolder.mShopSItemViewRecycler.setLayoutManager(layoutManager);

            viewHolder.mShopSItemViewRecycler.setAdapter(corresPondShopsAdapter02);

            viewHolder.mOpenShopsView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reads the id from the entry captured for this bind, so a recycled row
                        // reports the shop it currently shows. With no listener set, the click
                        // does nothing.
                        listener.onItemClick(DataDTOListDTO.getId());
                    }
                }
            });
        }
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.corres_shops_list_item, parent, false));
    }

    @Override
    protected int getDataCount() {
        // A null list and an empty list both give 0 rows.
        return this.modelBeans != null && this.modelBeans.size() > 0 ? this.modelBeans.size() : 0;
    }

    public interface sOnItemClickListener {
        void onItemClick(int id);
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }
}
