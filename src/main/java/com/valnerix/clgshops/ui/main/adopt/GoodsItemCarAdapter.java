/*
 * Shows the items of one shopping cart as rows and keeps a shared total label up to date. Each
 * bind fills a row's name, unit price and line price, and rewrites the whole-cart total into the
 * label the caller passed in. The minus and plus buttons and the keyboard's Go or Enter key hand
 * quantity changes to the registered sOnItemClickListener; the adapter itself never changes the
 * list. Prices are whole numbers divided by 100 for display.
 */
package com.valnerix.clgshops.ui.main.adopt;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valnerix.baselib.common.baseAdapter.MyListenerAdapter;
import com.valnerix.baselib.utils.ToastUtil;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/**
 * 购物车商品条目适配器
 */
public final class GoodsItemCarAdapter extends MyListenerAdapter<GoodsItemCarAdapter.ViewHolder> {

    /**
     * The list is owned by the caller and read by position; the adapter only reads it, so the
     * caller must notify after changing it.
     */
    private final List<GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO> modelBeans;
    private Context mContext;
    /**
     * May be null, in which case the total is computed but not shown.
     */
    private final AppCompatTextView mCountPrice;

    public GoodsItemCarAdapter(Context mContext, List<GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO> modelBeans,AppCompatTextView countPrice) {
        this.mContext = mContext;
        this.modelBeans = modelBeans;
        this.mCountPrice= countPrice;
    }

    public class ViewHolder extends ListenerViewHolder {
        @BindView(R.id.text_view_1)
        AppCompatTextView mNameTextView;
        @BindView(R.id.text_view_2)
        AppCompatTextView mPriceItemTextView;
        @BindView(R.id.text_view_plage)
        AppCompatTextView mPriceTextView;
        @BindView(R.id.tv_reduce)
        AppCompatTextView mTvReduceTextView;
        @BindView(R.id.tv_num)
        AppCompatEditText mTvNumberTextView;
        @BindView(R.id.tv_add)
        AppCompatTextView mTvAddTextView;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected void convertData(ViewHolder viewHolder, final int position, List<Object> list) {
        // Click and editor listeners below capture this item and position, so they act on the item
        // bound here, not on whatever the row shows later.
        final GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO cartDetailListDTO = modelBeans.get(position);
        if (cartDetailListDTO != null) {
            // Only the attribute value of the first entry in modelBeanList is shown as the name.
            viewHolder.mNameTextView.setText("" + cartDetailListDTO.modelBeanList().get(0).getAttributeValue());
            /**
             * 处理数字
             *
             */
            BigDecimal bigDecimalres = new BigDecimal(cartDetailListDTO.getModelRetailPrice());// 先把原始数字弄成BigDecimal类型
            // Example: a stored price of 1999 becomes 19.99, shown as "￥ 19.99".
            BigDecimal price = bigDecimalres.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);// 除以100 取小数点后两位
            String s = price.toString(); // 再转字符串
            // The line total is taken from the undivided price, so rounding happens once: 1999 × 3
            // = 5997, shown as "￥ 59.97".
            BigDecimal bigDecimalres2 = bigDecimalres.multiply( new BigDecimal(cartDetailListDTO.getModelQuantity()));
            viewHolder.mPriceItemTextView.setText("￥ " + s);
            String s2 = bigDecimalres2.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString();// 再转字符串
            viewHolder.mPriceTextView.setText("￥ " + s2);
            //计算总价
            int countPrice = 0;
            // The total is rebuilt from every item on each row bind, so it is current after any
            // rebind. Example: items (3 × 1999) and (1 × 500) sum to 6497 and show as 64.97.
            for (int i = 0; i < modelBeans.size(); i++) {
                // intValue drops any fraction of each product before it is added to the int sum.
                countPrice += new BigDecimal(modelBeans.get(i).getModelQuantity()).multiply(new BigDecimal(modelBeans.get(i).getModelRetailPrice())).intValue();
            }
            BigDecimal bigDecimal = new BigDecimal(countPrice);
            if (mCountPrice != null)
                mCountPrice.setText("" + bigDecimal.divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString());
            viewHolder.mTvNumberTextView.setText("" + cartDetailListDTO.getModelQuantity());
            viewHolder.mTvReduceTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, the button does nothing, not even the minimum-quantity
                    // toast.
                    if (listener != null) {
                        // Values below 2, and an empty field, are refused, so the reduce button
                        // never asks for less than one. The listener gets the field and is
                        // expected to update it.
                        if (viewHolder.mTvNumberTextView.length() == 0 || Integer.parseInt(viewHolder.mTvNumberTextView.getText().toString()) < 2) {
                            ToastUtil.showToast(mContext,"最少一件商品");
                            return;
                        }
                        // Only the ids and the field go out; the server call and the new count are
                        // left to the listener.
                        listener.onDeleteNum(cartDetailListDTO.getCartId(), cartDetailListDTO.getModelId(), viewHolder.mTvNumberTextView);
                    }
                }
            });
            viewHolder.mTvAddTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Adding is refused only once the field already holds more than 9999; an
                        // empty field adds to the quantity the server holds.
                        if (viewHolder.mTvNumberTextView.length() > 0 && Integer.parseInt(viewHolder.mTvNumberTextView.getText().toString()) > 9999) {
                            ToastUtil.showToast(mContext,"已到最大数量");
                            return;
                        }
                        // As with minus, the listener receives the field and is left to write the
                        // new count.
                        listener.onAddNum(cartDetailListDTO.getCartId(), cartDetailListDTO.getModelId(), viewHolder.mTvNumberTextView);
                    }

                }
            });
            viewHolder.mTvNumberTextView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // IME actions may arrive with a null event, so the key code is only read when
                    // an event exists.
                    if (actionId == EditorInfo.IME_ACTION_GO || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                        // An empty field sends nothing.
                        if (listener != null && viewHolder.mTvNumberTextView.length() > 0) {
                            listener.onEditNumText(cartDetailListDTO.getCartId(),cartDetailListDTO.getModelId(), Integer.parseInt(viewHolder.mTvNumberTextView.getText().toString()));
                        }
                        // Focus is cleared and the keyboard hidden even when the field was empty
                        // and nothing was sent; returning true marks the action as handled.
                        viewHolder.mTvNumberTextView.clearFocus();
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        return true;
                    }
                    return false;
                }
            });
        }
    }
    @Override
    protected ViewHolder onCreateListenerDataViewHolder(ViewGroup parent, int position) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.goods_shop_dialog_item, parent, false));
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

    /**
     * Callbacks for quantity changes; cartId and modelId come from the bound item, and the first
     * two receive the row's quantity field itself.
     */
    public interface sOnItemClickListener {
        /**
         * 减少数量
         */
        void onDeleteNum(int cartId,int modelId, AppCompatEditText mNumTextView);

        /**
         * 增加数量
         */
        void onAddNum(int cartId,int modelId, AppCompatEditText mNumTextView);
        /**
         * 编辑数量
         */
        void onEditNumText(int cartId,int modelId, int num);
    }
}
