/*
 * Shows cart groups as rows with a name, price, entry count, image and a nested list of detail
 * entries driven by GoodsItemCarAdapter. Rows can be selected one at a time with their checkbox;
 * mSelectedPos holds the selected position, or -1 when none is selected. Quantity events from each
 * nested adapter and selection changes go to the single sOnItemClickListener set by the caller.
 * convertData fills a reused holder, so any state shown in a row, such as the checkbox, has to be
 * set again on every bind.
 */
package com.valnerix.clgshops.ui.main.adopt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class CardShopAdapter extends MyListenerAdapter<CardShopAdapter.ViewHolder>{

    private Context mContext;
    /**
     * The caller's list is kept, not copied, so changes to it show only after the caller notifies
     * the adapter.
     */
    private final List<GetCardDataListResponse.DataDTOX.DataDTO> modelBeans;
    /**
     * -1 means no row is selected; any other value is a position in modelBeans.
     */
    private int mSelectedPos = -1;

    public CardShopAdapter(Context context,List<GetCardDataListResponse.DataDTOX.DataDTO> modelBeans) {
        this.mContext=context;
        this.modelBeans=modelBeans;
    }

    public int getSelectedPos() {
        return mSelectedPos;
    }

    /**
     * Only resets the field; visible checkboxes keep their state until their rows are bound again.
     */
    public void clearSelection() {
        mSelectedPos = -1;
    }

    @Override
    protected void convertData(CardShopAdapter.ViewHolder holder, int position, List<Object> payloads) {
        GetCardDataListResponse.DataDTOX.DataDTO cardDataBean=modelBeans.get(position) ;
            if (cardDataBean!=null) {
                holder.mNameTextView.setText(cardDataBean.getProductName() + "");
                // The stored price is divided by 100 and rounded half-up to two places, e.g. 1999
                // becomes "19.99" and 5 becomes "0.05".
                String str = new BigDecimal(cardDataBean.getProductPrice()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toString();
                holder.mPriceItemTextView.setText(str);
                // Shows the number of detail entries in the group, not the sum of their
                // quantities.
                holder.mNumberTextView.setText("共"+cardDataBean.getCartDetailList().size()+"件");

                // skipMemoryCache makes each bind load the image again instead of using Glide's
                // memory cache; the mipmap is shown if loading fails.
                Glide.with(mContext)
                        .load(modelBeans.get(position).getProductImage())
                        .skipMemoryCache(true)
                        .centerCrop()
                        .error(R.mipmap.shop_bott_icon)
                        .into(holder.mDrawGoodsImageView);
                // 根据mSelectedPos判断是否要设置CheckBox为选中
                holder.mCheckbox.setChecked(mSelectedPos == position);
                // A new layout manager and nested adapter are created on every bind; the nested
                // adapter also gets this row's text_view_price view.
                holder.mRecyclerListDataView.setHasFixedSize(true);
                holder.mRecyclerListDataView.setLayoutManager(new LinearLayoutManager(mContext));
                GoodsItemCarAdapter adapter = new GoodsItemCarAdapter(mContext, cardDataBean.getCartDetailList(), holder.mTextViewPriceCount);
                holder.mRecyclerListDataView.setAdapter(adapter);
                // Each nested callback is forwarded unchanged, and dropped if no listener has been
                // set.
                adapter.setsOnItemClickListener(new GoodsItemCarAdapter.sOnItemClickListener() {
                    @Override
                    public void onDeleteNum(int cartId, int modelId, AppCompatEditText edit_num) {
                        if(listener!=null){
                            listener.onDeleteNum(cartId,modelId,edit_num);
                        }
                    }

                    @Override
                    public void onAddNum(int cartId, int modelId, AppCompatEditText edit_num) {
                        if(listener!=null){
                            listener.onAddNum(cartId,modelId,edit_num);
                        }
                    }

                    @Override
                    public void onEditNumText(int cartId, int modelId, int num) {
                        if(listener!=null){
                            listener.onEditNumText(cartId,modelId,num);
                        }
                    }

                });

                holder.mCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击未选中的条目时选中它,点击已选中的条目时取消选中
                        if(mSelectedPos!=position) {
                            // In the else branch the click's own toggle has already unchecked the
                            // box, so only the field and the listener need updating.
                            holder.mCheckbox.setChecked(true);
                            // 这里直接使用 notifyItemChanged 刷新数据(注意payloads刷新数据)
                            if (mSelectedPos != -1) {
                                // Rebinding happens on a later layout pass, after mSelectedPos is
                                // updated, so the old row draws unchecked; e.g. with row 2
                                // selected, tapping row 5 notifies 2, sets 5, and row 2 rebinds
                                // with its box cleared.
                                notifyItemChanged(mSelectedPos, 0);
                            }
                            mSelectedPos = position;
                            if (listener != null) {
                                listener.onCheckBoxGoodsData(cardDataBean);
                            }
                        } else {
                            // Tapping the selected row clears the selection and tells the listener
                            // to clear its text.
                            mSelectedPos = -1;
                            if (listener != null) {
                                listener.onClearTextView();
                            }
                        }

                    }
                });

            }
         }

    @Override
    protected CardShopAdapter.ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_shoppingcart_list,parent,false));
    }

    @Override
    protected int getDataCount() {
        // A null or empty list gives a count of 0.
        if(modelBeans!=null && modelBeans.size()>0){
            return modelBeans.size();
        }else{
            return 0;
        }

    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the ViewHolder
     * binding class, so every id must be in item_shoppingcart_list.
     */
    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder{
        @BindView(R.id.tv_name)
        AppCompatTextView mNameTextView;
        @BindView(R.id.tv_price)
        AppCompatTextView mPriceItemTextView;
        @BindView(R.id.draw_goods)
        RoundedImageView mDrawGoodsImageView;
        @BindView(R.id.number_te_view_1)
        AppCompatTextView mNumberTextView;
        @BindView(R.id.text_view_price)
        AppCompatTextView mTextViewPriceCount;
        @BindView(R.id.recycler_list_data)
        RecyclerView mRecyclerListDataView;
        @BindView(R.id.checkbox)
        AppCompatCheckBox mCheckbox;

        public ViewHolder( View view) {
            super(view);
            ButterKnife.bind(this,view);
        }

    }



    /**
     * 点击回调
     */

    private sOnItemClickListener listener;

    /**
     * Quantity callbacks carry the entry's cart id and model id; add and delete also pass the
     * quantity field, and edit passes the typed number.
     */
    public interface sOnItemClickListener {

        void onCheckBoxGoodsData(GetCardDataListResponse.DataDTOX.DataDTO  cardDataBean);

        void onClearTextView();

        void onDeleteNum(int cartId, int modelId, AppCompatEditText edit_num);

        void onAddNum(int cartId, int modelId, AppCompatEditText edit_num);

        void onEditNumText(int cartId, int modelId, int num);
    }

    /**
     * Only one listener is held; a new call replaces the previous one, and null stops all
     * callbacks.
     */
    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

}
