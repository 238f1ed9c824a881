/*
 * A RecyclerView adapter built on MyListenerAdapter that reports a fixed count of three rows. Each
 * row is inflated from item_order_list and wrapped in a ViewHolder that binds itself with
 * ButterKnife. The listener set through setsOnItemClickListener is stored in the listener field.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dfh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;

import java.util.List;

public class DfhOrderListAdapter extends MyListenerAdapter<DfhOrderListAdapter.ViewHolder> {

    private sOnItemClickListener listener;
    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context mContext;

    public DfhOrderListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected void convertData(ViewHolder holder, int position, List<Object> payloads) {

    }


    @Override
    protected int getDataCount() {
        return 3;
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, and attachToRoot is false because RecyclerView
        // attaches each row itself.
        return new DfhOrderListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false));

    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A single-method callback that receives the row position.
     */
    public interface sOnItemClickListener {
        void onItemClick(int position);
    }


    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds any annotated fields of this holder against the row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
