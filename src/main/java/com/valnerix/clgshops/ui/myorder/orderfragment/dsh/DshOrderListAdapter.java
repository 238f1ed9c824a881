/*
 * Supplies rows inflated from `item_order_list` to a list, with a fixed count of one row and no
 * data bound to it. A row-click callback type is declared and can be stored with the setter.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dsh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;

import java.util.List;

public class DshOrderListAdapter extends MyListenerAdapter<DshOrderListAdapter.ViewHolder> {
    private Context mContext;

    public DshOrderListAdapter(Context context) {
        mContext = context;
    }

    private sOnItemClickListener listener;

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        // Passing `attachToRoot` false applies the parent's layout params but leaves adding the
        // view to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    protected int getDataCount() {
        // The count is always 1, so the list shows exactly one row whatever data exists.
        return 1;
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convertData(ViewHolder holder, int position, List<Object> payloads) {
    }

    /**
     * The callback receives the adapter position of the clicked row.
     */
    public interface sOnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends ListenerViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
