/*
 * Single-choice list of GoodsModelDataBean options, each shown as the attribute value of its first
 * ModelBean. selectPosition marks the highlighted item. A click stores the clicked position, asks
 * for every row to be rebound, and reports the option's id, quantity, retail price and label
 * through onItemClick. Binding item 0 while selectPosition is 0 reports that option through
 * onModelQuantityId, so the default choice reaches the listener without any click.
 */
package com.valnerix.clgshops.ui.goods.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GoodsModelDataBean;

import java.util.List;

public class GoodsDetailsItemAdapter extends MyListenerAdapter<GoodsDetailsItemAdapter.ViewHolder> {

    private Context mContext;
    private final List<GoodsModelDataBean> modelBeans;
    private sOnItemClickListener listener;
    /**
     * Starts at 0, so the first item is highlighted and reported before any click.
     * setSelectPosition accepts any value without a bounds check.
     */
    private int selectPosition = 0;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public GoodsDetailsItemAdapter(Context mContext, List<GoodsModelDataBean> modelBeans) {
        this.mContext = mContext;
        this.modelBeans = modelBeans;
    }

    @Override
    protected void convertData(ViewHolder viewHolder, final int position, List<Object> list) {
        final GoodsModelDataBean goodsModelDataBean = modelBeans.get(position);
        if (goodsModelDataBean != null) {
            // modelBeanList() must hold at least one entry, because get(0) throws on an empty
            // list.
            viewHolder.mTextTitleView.setText(goodsModelDataBean.modelBeanList().get(0).getAttributeValue());
            // Report the initially selected model when the first item is bound
            if ((getSelectPosition() == 0) && (position == 0)) {
                // This fires on every bind of item 0 while the selection is 0, not only the first
                // one. For example, a click on item 0 fires onItemClick, and the rebind that
                // notifyDataSetChanged requests then fires onModelQuantityId for the same option
                // again.
                if (listener != null) {
                    listener.onModelQuantityId(goodsModelDataBean.getModelId(), goodsModelDataBean.getModelQuantity(), goodsModelDataBean.getModelRetailPrice(), goodsModelDataBean.modelBeanList().get(0).getAttributeValue());
                }
            }
            // The selected item gets white text on color_button_start; every other item gets black
            // text on cl_f5f5f5. Both branches set both colors because a recycled holder may still
            // carry the other state.
            if (getSelectPosition() == position) {
                viewHolder.mTextTitleView.setTextColor(mContext.getResources().getColor(R.color.cl_ffffff));
                viewHolder.mTextTitleView.setBackgroundColor(mContext.getResources().getColor(R.color.color_button_start));
            } else {
                viewHolder.mTextTitleView.setBackgroundColor(mContext.getResources().getColor(R.color.cl_f5f5f5));
                viewHolder.mTextTitleView.setTextColor(mContext.getResources().getColor(R.color.black));
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the one captured at bind time. notifyDataSetChanged rebinds
                    // every visible row so that the old highlight is cleared and the new one is
                    // drawn. For example, with item 0 selected, clicking item 2 sets
                    // selectPosition to 2. On rebind, item 2 is highlighted and item 0 no longer
                    // triggers onModelQuantityId.
                    setSelectPosition(position);
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onItemClick(goodsModelDataBean.getModelId(), goodsModelDataBean.getModelQuantity(), goodsModelDataBean.getModelRetailPrice(), goodsModelDataBean.modelBeanList().get(0).getAttributeValue());
                    }
                }
            });
        }
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.goods_details_list_item, viewGroup, false));
    }

    @Override
    protected int getDataCount() {
        // A null list counts as zero rows instead of throwing; an empty list also gives 0.
        return (modelBeans != null && modelBeans.size() > 0) ? modelBeans.size() : 0;
    }


    public class ViewHolder extends ListenerViewHolder {


        @BindView(R.id.title_text_view)
        AppCompatTextView mTextTitleView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    public void setsOnItemClickListener(sOnItemClickListener listener) {
        this.listener = listener;
    }

    public interface sOnItemClickListener {
        void onItemClick(int modelId, int modelQuantity, int modelRetailPrice, String modelTitleName);

        void onModelQuantityId(int modelId, int modelQuantity, int modelRetailPrice, String modelTitleName);
    }

}
