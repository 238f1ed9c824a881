/*
 * Displays a list of points records in a RecyclerView, one row per record with a status label,
 * creation time and points amount. The adapter keeps the list reference it is given rather than
 * its own copy, so the owner changes that list and then calls notifyDataSetChanged. The overrides
 * below are what the base adapter uses to create, fill and count rows. Row views are bound through
 * ButterKnife in the ViewHolder.
 */
package com.valnerix.clgshops.ui.blank.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetUserIntegralListDataResponse;

import java.util.List;

public class IntegralDetailsAdapter extends MyListenerAdapter<IntegralDetailsAdapter.ViewHolder> {
    /**
     * Same list object the caller passed in; later changes to it show after a notify.
     */
    private final List<GetUserIntegralListDataResponse.DataDTO.ListDTO> modelBeans;
    private Context mContext;


    public IntegralDetailsAdapter(Context context, List<GetUserIntegralListDataResponse.DataDTO.ListDTO> modelBeans) {
        mContext = context;
        this.modelBeans = modelBeans;
    }

    @Override
    protected void convertData(ViewHolder viewHolder, int position, List<Object> payloads) {
        GetUserIntegralListDataResponse.DataDTO.ListDTO listDTO = modelBeans.get(position);
        // Status codes 0 to 4 each pick a label. Any other value leaves the title as it was
        // before, which for a reused holder is an earlier row's label.
        if (listDTO.getPointStatus()==0) {
            viewHolder.mTextTitleView.setText("消费赠送");
        }else   if (listDTO.getPointStatus()==1) {
            viewHolder.mTextTitleView.setText("消费抵扣");
        }else   if (listDTO.getPointStatus()==2) {
            viewHolder.mTextTitleView.setText("系统赠送");
        }else   if (listDTO.getPointStatus()==3) {
            viewHolder.mTextTitleView.setText("退款扣除");
        }else   if (listDTO.getPointStatus()==4) {
            viewHolder.mTextTitleView.setText("系统返还");
        }
        viewHolder.mJeTextView.setTextColor(mContext.getResources().getColor(R.color.color_button_start));

        // Time and points are shown in their plain string form, with no formatting.
        viewHolder.mPingtTextView.setText(""+listDTO.getCreateTime());

        viewHolder.mJeTextView.setText(""+listDTO.getPoints());
    }

    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.integral_details_list_item, parent, false));
    }

    @Override
    protected int getDataCount() {
        // Yields 0 for a null or empty list, else its size.
        return modelBeans == null ? 0 : modelBeans.size() > 0 ? modelBeans.size() : 0;
    }


    public class ViewHolder extends ListenerViewHolder {
        @BindView(R.id.pints_text)
        AppCompatTextView mTextTitleView;
        @BindView(R.id.pingt_text_view)
        AppCompatTextView mPingtTextView;
        @BindView(R.id.je_text_view)
        AppCompatTextView mJeTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }

    }

    private sOnItemClickListener listener;

    public void setsOnItemClickListener(sOnItemClickListener listener) {

        this.listener = listener;

    }

    public interface sOnItemClickListener {

        void onItemClick(int position);

    }

}
