/*
 * Shows a list of address entries as rows and forwards three kinds of row taps to a single
 * listener. Rows come from three overrides: onCreateListenerDataViewHolder inflates a row,
 * getDataCount gives the size, and convertData fills each row from the entry at its position. Each
 * row shows name, phone, area plus street, and a default badge. The edit view, the view bound as
 * mDelAddressTextView and the row itself each report to the listener set through
 * setsOnItemClickListener.
 */
package com.valnerix.clgshops.ui.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetAddressDataBeanResponse;

import java.util.List;

public class MyAddressAdapter extends MyListenerAdapter<MyAddressAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Stored by reference, not copied, so changes the caller makes to this list show up on the
     * next bind.
     */
    private final List<GetAddressDataBeanResponse.DataDTO> mGetAddressDataBeanResponseData;
    /**
     * Null until setsOnItemClickListener runs; each click handler checks it when the click
     * happens, so a listener set after binding still receives clicks.
     */
    private sOnItemClickListener listener;
    public MyAddressAdapter(Context mContext, List<GetAddressDataBeanResponse.DataDTO> mGetAddressDataBeanResponseData) {
        this.mContext = mContext;
        this.mGetAddressDataBeanResponseData = mGetAddressDataBeanResponseData;
    }

    @Override
    protected void convertData(ViewHolder holder, int position, List<Object> payloads) {
        final GetAddressDataBeanResponse.DataDTO addressBean = mGetAddressDataBeanResponseData.get(position);
        // A null entry is skipped, so the holder keeps whatever text, visibility and click
        // handlers it had before.
        if(addressBean!=null){
            holder.mTvNameTextView.setText("" + addressBean.getReceiverConsignee());
            holder.mTvPhoneTextView.setText("" + addressBean.getReceiverPhone());
            // Area and street are joined with no separator, so area "A" and street "12 Main St"
            // show as "A12 Main St".
            holder.mTvAddressDetailTextView.setText(addressBean.getReceiverArea() + addressBean.getReceiverAddress());
            if(addressBean.getReceiverDefault())
            {
                holder.mAddressDefaultTextView.setVisibility(View.VISIBLE);
            }else{
                holder.mAddressDefaultTextView.setVisibility(View.GONE);
            }
            holder.mEditTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.onEditItemClick(addressBean);
                    }
                }
            });
            holder.mDelAddressTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        // Only the receiver id goes to the listener, unlike the edit and row
                        // clicks, which pass the whole entry.
                        listener.onDelItemClick(addressBean.getReceiverId());
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != listener) {
                        listener.ChooseItemAddress(addressBean);
                    }

                }
            });
        }
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_view, parent, false));
    }

    @Override
    protected int getDataCount() {
        // Returns 0 for a null or empty list and otherwise its size; with three entries it returns
        // 3.
        return mGetAddressDataBeanResponseData!=null&&mGetAddressDataBeanResponseData.size()>0?mGetAddressDataBeanResponseData.size():0;
    }
    public class ViewHolder extends ListenerViewHolder {

        @BindView(R.id.tv_name)
        AppCompatTextView mTvNameTextView;
        @BindView(R.id.tv_phone)
        AppCompatTextView mTvPhoneTextView;
        @BindView(R.id.tv_address_detail)
        AppCompatTextView mTvAddressDetailTextView;
        @BindView(R.id.address_default)
        AppCompatTextView mAddressDefaultTextView;
        @BindView(R.id.edit_text_view5)
        AppCompatTextView mEditTextView;
        @BindView(R.id.tv_edit)
        AppCompatTextView mDelAddressTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated binding, so they are usable as soon
            // as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * 点击接口回调
     */
    public interface sOnItemClickListener {
        void ChooseItemAddress(GetAddressDataBeanResponse.DataDTO dataBean);
        void onEditItemClick(GetAddressDataBeanResponse.DataDTO dataBean);
        void onDelItemClick(int receiverId);
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }
}
