/*
 * Supplies a fixed list of order rows whose look-text opens the evaluation screen.
 * onCreateListenerDataViewHolder inflates one row layout per holder and binds its view through
 * ButterKnife. convertData then wires the click for each position. The row count does not depend
 * on any data list.
 */
package com.valnerix.clgshops.ui.myorder.orderfragment.dpj;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;

import java.util.List;

public class DpjOrderListAdapter extends MyListenerAdapter<DpjOrderListAdapter.ViewHolder> {
    private Context mContext;
    private sOnItemClickListener listener;

    public DpjOrderListAdapter(Context context) {
        this.mContext = context;
    }


    @Override
    protected void convertData(ViewHolder holder, final int position, List<Object> list) {
        // A fresh listener is set on each bind, replacing the one left by a recycled row. The
        // context null check keeps an adapter without a context from starting an activity.
        holder.mOrderItemLookTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext != null){
                    mContext.startActivity(new Intent(mContext, OrderPjEvaluationActivity.class));
                }
            }
        });
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    protected int getDataCount() {
        // Exactly two rows are shown, whatever list convertData receives.
        return 2;
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface sOnItemClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends ListenerViewHolder {
        @BindView(R.id.order_item_look_text)
        AppCompatTextView mOrderItemLookTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mOrderItemLookTextView, which convertData relies on being set here.
            ButterKnife.bind(this, itemView);
        }
    }

}
