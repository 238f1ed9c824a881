/*
 * Builds the merchant area as a bottom-tab screen. When the base activity runs the setup hook, the
 * view stub is inflated, the fragment tab host inside it is prepared, and one tab per fragment
 * class is added with an indicator made by createTab. The icon, fragment and label arrays are read
 * at the same index, so their order ties each icon and label to its fragment.
 */
package com.valnerix.clgshops.merchant;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.baselib.common.loadingDialog.LoadingDialog;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.merchant.main.MerchantsHomeFragment;
import com.valnerix.clgshops.merchant.msg.MerchantsMsgFragment;
import com.valnerix.clgshops.merchant.my.MerchantsMyFragment;
import com.valnerix.clgshops.merchant.order.MerchantsOrderFragment;

public final class MerchantsActivity extends MVPBaseActivity {

    @BindView(R.id.stub)
    ViewStub viewStub;
    MyFragmentTabHost mTabHost;

    public static final int MerchantsHOME_FRAGMENT = 200;
    /**
     * Read in step with fragmentArray; the loop runs fragmentArray.length times, so this array and
     * mFragmentTags need at least that many entries, or setup throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] drawableArray = {R.drawable.home_page_table_selector, R.drawable.find_page_table_selector, R.drawable.card_page_table_selector, R.drawable.personal_page_table_selector};
    private Class[] fragmentArray = {

            MerchantsHomeFragment.class,
            MerchantsMsgFragment.class,
            MerchantsOrderFragment.class,
            MerchantsMyFragment.class
    };

    private String[] mFragmentTags = new String[]{"商家", "消息", "订单","我的"};


    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_main_view;
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // A ViewStub inflates only once, because inflation removes it from its parent, so a second
        // call would throw IllegalStateException; viewStub must already be bound here.
        View _view = viewStub.inflate();

        // 初始化主界面TabHost
        mTabHost = _view.findViewById(R.id.tab_layout);
        // setup must come before any addTab call, and fragments are placed in the container with
        // the platform tabcontent id.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < fragmentArray.length; i++) {
            // Each tag is the tab index as text, "0" through "3" for four fragments, which keeps
            // the tags unique.
            String _tabTag = String.valueOf(i);
            TabHost.TabSpec _tabSpec = createTab(mTabHost, _tabTag, drawableArray[i], mFragmentTags[i], i);
            mTabHost.addTab(_tabSpec, fragmentArray[i], null);
        }
    }

    /**
     * Each call inflates a fresh indicator view with no parent, so no two tabs share one; the
     * boxed _drawableId is unboxed for getDrawable, so a null id would throw.
     */
    protected TabHost.TabSpec createTab(TabHost _tabHost, String _tag, Integer _drawableId, String _label, int _index) {
        // 指定TabItem的Layout布局及自定义属性
        View _view = getLayoutInflater().inflate(R.layout.page_tab_item, null, false);
        //分别获取三个组件
        ConstraintLayout tabLayout = _view.findViewById(R.id.tab_layout_onclick);
        ImageView _vPageIndicator = _view.findViewById(R.id.bottom_tabs_item_img);
        TextView _tvPageIndicatorLabel = _view.findViewById(R.id.bottom_tabs_item_tv);
        //设置相应的logo
        Drawable drawable = ContextCompat.getDrawable(this, _drawableId);
        //给组建设置logo和文字
        _vPageIndicator.setImageDrawable(drawable);
        _tvPageIndicatorLabel.setText(_label);
        //返回一个TabSpec对象
        return _tabHost.newTabSpec(_tag).setIndicator(_view);
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getSupportFragmentManager());
    }

}
