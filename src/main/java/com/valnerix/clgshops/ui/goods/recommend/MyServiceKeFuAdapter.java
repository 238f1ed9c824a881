/*
 * Lists customer-service contacts, showing each IphoneBean's name and phone in an
 * item_kefu_iphone_view row. Each ViewHolder binds its views through ButterKnife when created.
 * convertData fills the row for a position and makes a tap on the row report that contact's phone
 * to the registered sOnItemClickListener. The row count comes from the list passed to the
 * constructor.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.IphoneBean;

import java.util.List;

public class MyServiceKeFuAdapter extends MyListenerAdapter<MyServiceKeFuAdapter.ViewHolder> {
    private Context mContext;
    private List<IphoneBean> mStringList;
    private sOnItemClickListener listener;

    public MyServiceKeFuAdapter(Context mContext, List<IphoneBean> mStringList) {
        this.mContext = mContext;
        this.mStringList = mStringList;
    }

    @Override
    protected void convertData(ViewHolder h, int position, List<Object> payloads) {
        // Prefixing "" shows a null name or phone as the text null instead of throwing.
        h.mItemKeFuNameTextView.setText("" + mStringList.get(position).getServiceName());
        h.mItemKeFuIphoneTextView.setText("" + mStringList.get(position).getServicePhone());
        // A new listener is set on every bind and reads the list again at click time with the
        // position from that bind.
        h.mIphoneServiceLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener registered, a tap does nothing.
                if (listener != null) {
                    listener.onPhoneClick(mStringList.get(position).getServicePhone());
                }
            }
        });

    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_kefu_iphone_view, parent, false));
    }

    @Override
    protected int getDataCount() {
        // A null or empty list gives 0 rows.
        return (mStringList != null && mStringList.size() > 0) ? mStringList.size() : 0;
    }
    public class ViewHolder extends ListenerViewHolder {

        @BindView(R.id.ke_fu_name)
        AppCompatTextView mItemKeFuNameTextView;
        @BindView(R.id.ke_fu_iphone)
        AppCompatTextView mItemKeFuIphoneTextView;
        @BindView(R.id.iphone_service_linear)
        LinearLayout mIphoneServiceLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView; they are null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
    public interface sOnItemClickListener {
        void onPhoneClick(String phone);
    }

    /**
     * Replaces any earlier listener; passing null turns tap reporting off.
     */
    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

}
