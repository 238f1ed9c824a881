/*
 * Shows the left category names and highlights the selected one. thisPosition holds the selected
 * row; binding paints that row white and the others transparent. A click sets the new selection,
 * rebinds every row to move the highlight and passes the category id to the listener.
 */
package com.valnerix.clgshops.ui.main.find;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetTabListDataResponse;

import java.util.List;

/**
 * 左侧分类列表适配器
 */
public class FindLeftListAdapter extends MyListenerAdapter<FindLeftListAdapter.ViewHolder> {

    private Context mContext;
    private final List<GetTabListDataResponse.DataDTO> modelBeans;
    /**
     * Defaults to 0, so the first row shows as selected before any click.
     */
    private int thisPosition;

    public int getThisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public FindLeftListAdapter(Context mContext, List<GetTabListDataResponse.DataDTO> modelBeans) {
        this.mContext = mContext;
        this.modelBeans = modelBeans;
    }

    public class ViewHolder extends ListenerViewHolder {

        @BindView(R.id.left_list_items)
        AppCompatTextView mTextTitleView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void convertData(ViewHolder viewHolder, final int position, List<Object> list) {
        viewHolder.mTextTitleView.setText(modelBeans.get(position).getName());
        // Every bind sets the background either way, so a recycled row never keeps a stale
        // highlight.
        if (position == getThisPosition()) {
            viewHolder.mTextTitleView.setBackgroundColor(mContext.getResources().getColor(R.color.cl_ffffff));
        } else {
            viewHolder.mTextTitleView.setBackgroundColor(Color.TRANSPARENT);
        }
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is stored before the full rebind so the old row loses its highlight
                // and the new one gains it.
                setThisPosition(position);
                notifyDataSetChanged();
                if (listener != null) {
                    // Reads the id at click time from the captured position of the shared list.
                    listener.onItemClick(modelBeans.get(position).getId());
                }
            }
        });
    }


    @Override
    protected FindLeftListAdapter.ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.left_list_item, parent, false);
        return new FindLeftListAdapter.ViewHolder(v);
    }

    @Override
    protected int getDataCount() {
        // A null or empty list yields zero rows.
        return (modelBeans != null && modelBeans.size() > 0) ? modelBeans.size() : 0;
    }


    private sOnItemClickListener listener;

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface sOnItemClickListener {
        /**
         * 点击分类
         *
         * @param id 分类id
         */
        void onItemClick(int id);
    }
}
