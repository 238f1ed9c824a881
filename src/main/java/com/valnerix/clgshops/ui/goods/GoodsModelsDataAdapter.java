/*
 * Adapter that shows a list of ModelBean entries as rows of two text views: attribute title in the
 * first and attribute value in the second, one row per list index. Each holder is inflated from
 * view_model_item and looks up its views by id when it is built. convertData then fills those
 * views from the entry at the given position. The list is kept by reference and never copied here.
 */
package com.valnerix.clgshops.ui.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.ModelBean;

import java.util.List;

public class GoodsModelsDataAdapter extends MyListenerAdapter<GoodsModelsDataAdapter.ViewHolder> {

    private Context mContext;
    private final List<ModelBean> modelBeans;
    private sOnItemClickListener listener;

    public GoodsModelsDataAdapter(Context mContext, List<ModelBean> modelBeans) {
        this.mContext = mContext;
        this.modelBeans = modelBeans;
    }

    @Override
    protected void convertData(ViewHolder viewHolder, final int position, List<Object> list) {
        // get throws for a position outside the list, so the position must lie within modelBeans.
        ModelBean modelBean = modelBeans.get(position);
        viewHolder.mOneTextView.setText(modelBean.getAttributeTitle() + "");
        viewHolder.mTwoTextView.setText(modelBean.getAttributeValue() + "");
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_model_item, viewGroup, false));
    }

    @Override
    protected int getDataCount() {
        // A null list counts as zero rows instead of throwing; an empty list also gives 0.
        return (modelBeans != null && modelBeans.size() > 0) ? modelBeans.size() : 0;
    }


    public class ViewHolder extends ListenerViewHolder {


        @BindView(R.id.one_text_view)
        AppCompatTextView mOneTextView;

        @BindView(R.id.two_text_view)
        AppCompatTextView mTwoTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up mOneTextView and mTwoTextView by their @BindView ids in itemView, so both
            // ids must exist in the inflated layout.
            ButterKnife.bind(this, itemView);
        }


    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface sOnItemClickListener {
        void onItemClick(int pos);
    }

}
