/*
 * Renders message rows from a list it shares with MyOnMessageActivity. The adapter keeps the given
 * list reference, so rows the owner appends show up after a notify call. convertData copies each
 * item's title, content and creation time into its row, and getDataCount reports the list size.
 */
package com.valnerix.clgshops.ui.msg;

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

public class MyOnMessageAdapter extends MyListenerAdapter<MyOnMessageAdapter.ViewHolder> {

    private Context mContext;
    private sOnItemClickListener listener;
    private final List<MsgListDataBean> listDataBeanList;

    public MyOnMessageAdapter(Context mContext, List<MsgListDataBean> listDataBeanList) {
        this.mContext = mContext;
        this.listDataBeanList = listDataBeanList;
    }

    @Override
    protected void convertData(ViewHolder holder, final int i, List<Object> list) {
        MsgListDataBean msgListDataBean = listDataBeanList.get(i);
        // Prefixing "" means setText always gets a String. A null field shows as the text "null",
        // and a numeric field shows as digits instead of being looked up as a string resource.
        holder.mNameTextView2.setText(""+msgListDataBean.getTitle());
        holder.mMsgTitleTextView.setText(""+msgListDataBean.getContent());
        holder.mMsgTimeTextView.setText(""+msgListDataBean.getCreateTime());

    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(final ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without being attached, and the RecyclerView adds
        // it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_msg_view, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    protected int getDataCount() {
        // A null list reports zero rows instead of throwing.
        return (listDataBeanList != null) && (listDataBeanList.size() > 0) ? listDataBeanList.size() : 0;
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
            // This fills the three @BindView fields from the row before convertData reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface sOnItemClickListener {
        void onItemClick(int Proid);
    }
}
