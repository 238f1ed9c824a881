/*
 * Runs a product search screen. Each searched or tapped term is stored in a comma-separated
 * "history" preference, drawn as tappable chips in a flow layout, and sent to the presenter, whose
 * results fill a two-column grid. onSetEntry must run before any result arrives, because it
 * creates the list that GetSearchData refills in place. A non-empty result hides the history area,
 * and an empty one shows it again with a message. Result callbacks from the adapter open
 * GoodsDetailsActivity or DetailsRecommendedActivity with the ids they receive.
 */
package com.valnerix.clgshops.ui.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetHomeBeanResponse;
import com.valnerix.clgshops.ui.claim.bout.BoutiqueFragmentAdapter;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.EditTextField;
import com.valnerix.clgshops.view.FlowLayout;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public class SearchGoodsActivity extends MVPBaseActivity<SearchGoodsContract.View, SearchGoodsPresenter> implements SearchGoodsContract.View, TextView.OnEditorActionListener, BoutiqueFragmentAdapter.sOnItemClickListener {


    @BindView(R.id.search_title_view)
    EditTextField mSearchTitleTextView;
    @BindView(R.id.search_flow_layout)
    FlowLayout mSearchFlowLayoutView;
    @BindView(R.id.recod_layout)
    LinearLayout mRecodLayoutView;
    @BindView(R.id.recycler_list_data)
    RecyclerView mRecyclerListData;
    /**
     * Null until SearchListDataAdapter runs. After that, GetSearchData clears and refills this
     * same object rather than replacing it, then notifies the adapter.
     */
    private ArrayList<GetHomeBeanResponse.DataDTOX.DataDTO> mSearchAdapterList; //定义数据集合
    private BoutiqueFragmentAdapter mSearchDataAdapter;




    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        // Sends the keyboard's action button to onEditorAction, which handles only the search
        // action.
        mSearchTitleTextView.setOnEditorActionListener(this);
    }

    @Override
    protected void onSetEntry() {
        // 加载历史记录
        initRecord();
        //商品列表数据适配器
        SearchListDataAdapter();

    }


    /**
     * 商品列表数据适配器
     */
    private void SearchListDataAdapter() {
        mSearchAdapterList = new ArrayList<>();
        mRecyclerListData.setHasFixedSize(true);
        // Two spans laid out vertically, so results fill left then right before starting the next
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //允许RecyclerView纵向滚动
                return true;
            }
        };
        mRecyclerListData.setLayoutManager(layoutManager);
        mSearchDataAdapter = new BoutiqueFragmentAdapter(context, mSearchAdapterList);
        mSearchDataAdapter.setsOnItemClickListener(this);
        mRecyclerListData.setAdapter(mSearchDataAdapter);
    }

    @OnClick({R.id.search_back_view, R.id.delete_text_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back_view: //返回
                finishActivity();
                break;
            case R.id.delete_text_view://清空历史
                // Writing an empty string and redrawing leaves no chips, because "".split(",")
                // yields one empty entry and initRecord stops at it.
                PreferencesUtils.putString(SearchGoodsActivity.this,"history","");
                initRecord();
                break;
        }
    }






    /**
     * 点击空白位置 隐藏软键盘
     * @param ev
     * @return
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev ){
        // Only the touch-down of a gesture triggers the hide, not each move or release.
        if (ev.getAction()== MotionEvent.ACTION_DOWN){
            KeyBoard.hideKeyboard(ev,getCurrentFocus(),SearchGoodsActivity.this);
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch meant for
        // the view underneath.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String s = mSearchTitleTextView.getText().toString();
            mSearchTitleTextView.clearFocus();
            if (!TextUtils.isEmpty(s)){
                // Saving comes before the request, so the term enters history even if the search
                // fails. The chips are not redrawn here, so the term appears the next time
                // initRecord runs.
                save(s);
                mPresenter.GetSearchData(s);
                hintKeyboard();
            }else{
                // Empty input neither saves nor searches, but true is still returned so the action
                // counts as handled.
                showErrMsg("请输入搜索内容");
            }
            return true;
        }
        return false;
    }

    // 当执行搜索动作后触发
    private void hintKeyboard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm.isActive()){
            //如果开启
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                    InputMethodManager.HIDE_NOT_ALWAYS);//关闭软键盘，开启方法相同，这个方法是切换开启与关闭状态的

        }
    }


    /**
     * Appends prefs plus a trailing comma unless it is already stored. The leading comma makes the
     * check match whole entries only. With "shoes,bag,", the test string ",shoes,bag," contains
     * ",bag,", so "bag" is skipped. "ba" finds no ",ba," and is appended, giving "shoes,bag,ba,".
     */
    public void save(String prefs) {
        String oldText = PreferencesUtils.getString(SearchGoodsActivity.this,"history","");
        StringBuilder builder = new StringBuilder(oldText);
        if (!("," + oldText).contains("," + prefs + ",")) {
            builder.append(prefs + ",");
            PreferencesUtils.putString(SearchGoodsActivity.this,"history",builder.toString());
        }

    }
    private void initRecord() {

        final String[] arrStr = getHistoryList();
        LinearLayout.MarginLayoutParams layoutParams = new LinearLayout.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, and this one params object is passed to every chip added in the
        // loop.
        layoutParams.setMargins(10, 10, 10, 10);
        // Old chips are removed first, so a redraw after clearing does not duplicate them.
        mSearchFlowLayoutView.removeAllViews();
        for (int i = 0; i < arrStr.length; i++) {
            // The loop stops at the first empty entry. With an empty history the split gives a
            // single "", so no chip is added.
            if(TextUtils.isEmpty(arrStr[i])){
                return;
            }
            View view = getLayoutInflater().inflate(R.layout.search_flow_item_text, null);
            TextView tv_content = view.findViewById(R.id.tv_content);
            tv_content.setText(""+arrStr[i]);
            mSearchFlowLayoutView.addView(view, layoutParams);

            // The loop index is not effectively final, so the listener captures this copy and each
            // chip searches its own term.
            int j = i;
            tv_content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip fills the box and searches directly without calling save, since its
                    // term is already in history.
                    mSearchTitleTextView.setText(arrStr[j]);
                    mSearchTitleTextView.clearFocus();//属性/自动聚集焦点
                    mPresenter.GetSearchData(arrStr[j]);
                }
            });
        }
    }

    /**
     * Splits stored history on commas and keeps the first 50 terms. The trailing comma adds no
     * entry, because split drops trailing empty strings.
     */
    public String[] getHistoryList() {


        String[]arr = PreferencesUtils.getString(SearchGoodsActivity.this,"history","").split(",");
        // For example, 60 stored terms give a length of 60, and only the first 50 are copied.
        // Because save appends at the end, these are the earliest-saved terms.
        if (arr.length>50){
            String arr1[] = new String[50];
            System.arraycopy(arr,0,arr1,0,arr1.length);//拷贝
            arr = arr1;
        }
        if (arr[0].equals("")){

        }


        return arr;
    }

    /**
     * 搜索
     * @param response
     */
    @Override
    public void GetSearchData(GetHomeBeanResponse response) {
        // Clearing before the check means an empty response also removes the previous results from
        // the grid.
        mSearchAdapterList.clear();
        if (response.getData().getData()!= null && response.getData().getData().size()>0){
            mRecodLayoutView.setVisibility(View.GONE);
            mSearchFlowLayoutView.setVisibility(View.GONE);
            mSearchAdapterList.addAll(response.getData().getData());
        }else{
            mRecodLayoutView.setVisibility(View.VISIBLE);
            mSearchFlowLayoutView.setVisibility(View.VISIBLE);
            showErrMsg("抱歉，没找到相关产品");
        }
        mSearchDataAdapter.notifyDataSetChanged();
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_searchgoods ;
    }

    @Override
    public void onItemClick(int shopId, int productId) {
        // Passes the shop and product ids under the extras keys "ShopId" and "GoodsId".
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("ShopId", shopId);
        intent.putExtra("GoodsId",productId);
        startActivity(intent);
    }

    @Override
    public void onItemTextViewClick(int shopId) {
        Intent intent = new Intent(context, DetailsRecommendedActivity.class);
        intent.putExtra("ShopId", shopId);
        startActivity(intent);
    }
}
