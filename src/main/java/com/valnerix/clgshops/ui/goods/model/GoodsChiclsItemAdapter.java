/*
 * Two-level list in which each ModelBean row shows its attribute title above a nested RecyclerView
 * driven by GoodsDetailsItemAdapter. Every row's nested adapter is built over the same
 * GoodsModelDataBean list passed to the constructor, not over data taken from the row's own
 * ModelBean. Selection events from each nested adapter are relayed unchanged through this
 * adapter's sOnItemClickListener. The caller therefore registers a single listener and receives
 * the events of every row through it.
 */
package com.valnerix.clgshops.ui.goods.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.bean.GoodsModelDataBean;
import com.valnerix.clgshops.bean.ModelBean;

import java.util.List;

public class GoodsChiclsItemAdapter extends MyListenerAdapter<GoodsChiclsItemAdapter.ViewHolder> {

    private Context mContext;
    private final List<ModelBean> modelBeans;
    private sOnItemClickListener listener;
    /**
     * Shared by reference with every nested adapter created in convertData.
     */
    private final List<GoodsModelDataBean> mGoodsModelDataBean;

    public GoodsChiclsItemAdapter(Context mContext, List<ModelBean> modelBeans, List<GoodsModelDataBean> mGoodsModelDataBean) {
        this.mContext = mContext;
        this.modelBeans = modelBeans;
        this.mGoodsModelDataBean = mGoodsModelDataBean;

    }

    @Override
    protected void convertData(ViewHolder viewHolder, final int position, List<Object> list) {
        ModelBean modelBean = modelBeans.get(position);
        // A null entry is skipped, which leaves a recycled holder showing whatever it was last
        // bound with.
        if (modelBean != null) {
            viewHolder.mTextTitleView.setText(modelBean.getAttributeTitle() + "");

            viewHolder.mChicRecyclerView.setHasFixedSize(true);
            // FlexboxLayoutManager wraps the option items onto new lines as they fill the width. A
            // new manager and a new nested adapter are created on every bind. As a result, the
            // nested selection starts again at position 0 each time a row is rebound.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
            viewHolder.mChicRecyclerView.setLayoutManager(layoutManager);
            final GoodsDetailsItemAdapter mItemAdapter = new GoodsDetailsItemAdapter(mContext, mGoodsModelDataBean);
            // The listener is attached before setAdapter, so it is in place when the nested
            // adapter binds its first item. That first bind reports the default choice through
            // onModelQuantityId, which would otherwise be lost.
            mItemAdapter.setsOnItemClickListener(new GoodsDetailsItemAdapter.sOnItemClickListener() {

                @Override
                public void onItemClick(int modelId, int modelQuantity, int modelRetailPrice, String modelTitleName) {
                    // The outer listener is read when the callback fires, so a listener set after
                    // binding still receives events. If no listener is set, the event is dropped.
                    if (GoodsChiclsItemAdapter.this.listener != null) {
                        GoodsChiclsItemAdapter.this.listener.onItemClick(modelId, modelQuantity, modelRetailPrice, modelTitleName);
                    }
                }

                @Override
                public void onModelQuantityId(int modelId, int modelQuantity, int modelRetailPrice, String modelTitleName) {
                    if (GoodsChiclsItemAdapter.this.listener != null) {
                        GoodsChiclsItemAdapter.this.listener.onModelQuantityId(modelId, modelQuantity, modelRetailPrice, modelTitleName);
                    }
                }
            });
            viewHolder.mChicRecyclerView.setAdapter(mItemAdapter);
        }
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup viewGroup, int type) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.goods_details_model, viewGroup, false));
    }

    @Override
    protected int getDataCount() {
        // A null list gives zero rows instead of throwing; an empty list gives 0 as well.
        return (modelBeans != null && modelBeans.size() > 0) ? modelBeans.size() : 0;
    }


    public class ViewHolder extends ListenerViewHolder {


        @BindView(R.id.one_text_view)
        AppCompatTextView mTextTitleView;

        @BindView(R.id.chic_recycler_view)
        RecyclerView mChicRecyclerView;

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
