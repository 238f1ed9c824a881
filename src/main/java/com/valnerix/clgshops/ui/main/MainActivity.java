/*
 * Hosts a three-tab bottom bar for the home, cart and personal screens, built inside a ViewStub
 * after the layout is set. onSetUpView inflates the stub, prepares the tab host with the fragment
 * manager, and adds one tab per index of three parallel arrays, tagging tabs "0", "1" and "2".
 * onTabChanged relies on those tags: a logged-out user who picks tab "1" or "2" is sent to the
 * login screen and put back on tab "0". Touches that reach the activity hide the soft keyboard.
 */
package com.valnerix.clgshops.ui.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.adopt.CartFragment;
import com.valnerix.clgshops.ui.main.home.HomeFragment;
import com.valnerix.clgshops.ui.main.personal.PersonalFragment;
import com.valnerix.clgshops.util.DestroyActivityUtil;

public class MainActivity extends MVPBaseActivity<MainContract.View, MainPresenter>
    implements MainContract.View,
    TabHost.OnTabChangeListener{

    /**
     * Not bound by annotation; assigned in onSetUpView from the inflated stub, so it is null
     * before that runs.
     */
    MyFragmentTabHost mTabHost;
    @BindView(R.id.stub)
    ViewStub viewStub;

    public static final int HOME_FRAGMENT = 100;

    /**
     * Index i of drawableArray, fragmentArray and mFragmentTags describes one tab; the setup loop
     * runs over fragmentArray.length and indexes the other two, so all three must keep the same
     * length and order.
     */
    private int[] drawableArray = {
            R.drawable.home_page_table_selector,
            R.drawable.card_page_table_selector,
            R.drawable.personal_page_table_selector,
    };

    private Class[] fragmentArray = {
            HomeFragment.class,
            CartFragment.class,
            PersonalFragment.class,
    };

    /**
     * These are the displayed tab titles, not the tab host tags; the tags are the indices.
     */
    private String[] mFragmentTags = {"首页","购物车","我的"};


    public MainActivity() {

    }

    /**
     * 启动mainactivity
     */
    public static void startActivity(Context mContext,int toWhere) {
        Intent mIntent = new Intent();
        mIntent.setClass(mContext, MainActivity.class);
        // The target position travels under the key "toWhere" for the started activity to read.
        mIntent.putExtra("toWhere", toWhere);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onSetEntry() {
        
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_main_view;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        Window window = getWindow();
        // Lets the layout draw under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // inflate replaces the stub in its parent, so this setup can run only once; a second
        // inflate throws because the stub no longer has a parent.
        mTabHost = viewStub.inflate().findViewById(R.id.tab_layout);
        // setup must come before addTab; each tab's fragment is placed in the container with id
        // android.R.id.tabcontent.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < fragmentArray.length; i++) {
            // The tag is the index as text, e.g. the cart tab gets "1", which is what onTabChanged
            // compares against.
            TabHost.TabSpec tabSpec = createTab(mTabHost, String.valueOf(i), drawableArray[i], mFragmentTags[i], i);
            mTabHost.addTab(tabSpec, fragmentArray[i], null);
        }
        // Registered after the tabs are added, so selecting the first tab during addTab does not
        // run the login check.
        mTabHost.setOnTabChangedListener(this);
    }

    protected TabHost.TabSpec createTab(TabHost host, String tag, Integer drawable, String title, int pos){
        // Inflated with no parent; the tab widget sets the layout params when the indicator is
        // attached.
        View view = getLayoutInflater().inflate(R.layout.page_tab_item, null, false);
        ConstraintLayout relativeLayout = view.findViewById(R.id.tab_layout_onclick);
        ImageView imageView = view.findViewById(R.id.bottom_tabs_item_img);
        imageView.setImageDrawable(ContextCompat.getDrawable(this, drawable));
        TextView textView = view.findViewById(R.id.bottom_tabs_item_tv);
        textView.setText(title);
        // A custom indicator view lets the selector drawable follow the tab's selected state.
        TabHost.TabSpec spec = host.newTabSpec(tag).setIndicator(view);
        return spec;
    }
    @Override
    public void dissmissLoading() {
        // Closes the loading dialog through the support fragment manager.
        LoadingDialog.dismiss(getSupportFragmentManager());
    }

    /**
     * 监听tab切换回调
     *
     * @param tabId
     */
    @Override
    public void onTabChanged(String tabId) {
        // Tab "0" is open to everyone; only tabs "1" and "2" require a logged-in user.
        if(tabId.equals("1") ||tabId.equals("2")){
          if(!StartApp.getApplication().isLogin()){
              // With a null context nothing happens, and the user stays on the chosen tab without
              // logging in.
              if(context!=null){
                  startActivity(new Intent(context, LoginActivity.class));
                  // Switching back calls onTabChanged again with "0", which matches neither
                  // guarded tag, so there is no loop.
                  mTabHost.setCurrentTabByTag("0");
                  // Records this activity in DestroyActivityUtil under the key "MainActivity".
                  DestroyActivityUtil.addDestoryActivityToMap(this, "MainActivity");
              }
          }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);  //得到键盘服务管理器
        // Acting only on ACTION_DOWN hides the keyboard once per gesture; the focus and token
        // checks avoid a null window token.
        if (event.getAction() == MotionEvent.ACTION_DOWN  //按下时判断键盘状态
                && this.getCurrentFocus() != null
                && this.getCurrentFocus().getWindowToken() != null) {  //焦点是否存在
            // Only touches that no child view consumed reach this method.
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//隐藏键盘。
        }
        // Returning the base result keeps default touch handling unchanged.
        return super.onTouchEvent(event);
    }


}
