/*
 * Shows a list of MsgListDataBean items in a RecyclerView through the base MyListenerAdapter.
 * onCreateListenerDataViewHolder inflates item_msg_view into a ViewHolder that binds three text
 * views, getDataCount reports how many rows exist, and convertData fills a holder from the item at
 * its position. The list passed to the constructor is kept as given, not copied, so the adapter
 * reads whatever that list holds at bind time.
 */
package com.valnerix.clgshops.ui.myorder.confirm;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.MsgListDataBean;

import java.util.List;

public class ConfirmOrderAdapter extends MyListenerAdapter<ConfirmOrderAdapter.ViewHolder> {


    private Context mContext;
    private sOnItemClickListener listener;

    private final List<MsgListDataBean> listDataBeanList;

    public ConfirmOrderAdapter(Context context, List<MsgListDataBean> listDataBeanList) {
        this.mContext = context;
        this.listDataBeanList = listDataBeanList;
    }

    @Override
    protected void convertData(final ViewHolder holder, int position, List<Object> payloads) {

        MsgListDataBean dataBean = listDataBeanList.get(position);

        // Appending "" turns a null title, content or time into the text "null" rather than
        // passing null to setText.
        holder.mNameTextView2.setText(dataBean.getTitle() + "");
        holder.mMsgTitleTextView.setText(dataBean.getContent() + "");
        holder.mMsgTimeTextView.setText(dataBean.getCreateTime() + "");

    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while still
        // applying the parent's layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg_view, parent, false));
    }

    @Override
    protected int getDataCount() {
        // A null or empty list gives 0, so no rows are shown; otherwise the count is the list
        // size.
        return listDataBeanList != null && listDataBeanList.size() > 0 ? listDataBeanList.size() : 0;
    }

    public class ViewHolder extends MyListenerAdapter.ListenerViewHolder {

        @BindView(R.id.name_text_view2)
        AppCompatTextView mNameTextView2;
        @BindView(R.id.msg_title_text_view)
        AppCompatTextView mMsgTitleTextView;
        @BindView(R.id.msg_time_text)
        AppCompatTextView mMsgTimeTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binds the three fields right after the base constructor, so they are set before any
            // convertData call uses them.
            ButterKnife.bind(this, itemView);
        }
    }


    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface sOnItemClickListener {
        void onItemClick(int position);
    }
}
