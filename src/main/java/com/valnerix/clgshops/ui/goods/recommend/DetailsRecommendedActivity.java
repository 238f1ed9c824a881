/*
 * Shows one shop's detail page: it reads "ShopId" from the launching intent, stores it in
 * preferences under "mShopId" and builds a two-tab host from a ViewStub. onSetEntry asks the
 * presenter to load the shop, and GetRecommendSuccess fills the avatar, name, background and
 * follow label. The follow button either unfollows or follows depending on the loaded shop's
 * getRemark flag. Both follow callbacks reload the shop so the label matches the server. The two
 * tabs host RecommendFragment and RecommendFindFragment.
 */
package com.valnerix.clgshops.ui.goods.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.common.MyFragmentTabHost;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.bean.GetShopAgentDataBean;
import com.valnerix.clgshops.network.response.GetShopAgentDataResponse;
import com.valnerix.clgshops.ui.login.LoginActivity;

import java.util.Arrays;
import java.util.List;

public class DetailsRecommendedActivity extends MVPBaseActivity<DetailsRecommendedContract.View, DetailsRecommendedPresenter> implements DetailsRecommendedContract.View {
    @BindView(R.id.image_view_1)
    RoundedImageView mImageViewO;
    @BindView(R.id.open_shops_view)
    AppCompatTextView mOpenShopsTextView;
    @BindView(R.id.text_title_view_1)
    AppCompatTextView mTextTitleViewO;
    @BindView(R.id.bg_image)
    RoundedImageView mBgLoadImage;
    MyFragmentTabHost mTabHost;
    /**
     * drawableArray, fragmentArray and mFragmentTags are read with the same index in onSetUpView,
     * so the two other arrays need at least as many entries as fragmentArray.
     */
    private int[] drawableArray = {R.drawable.recommend_table_selector,
            R.drawable.find_recommend_table_selector};
    private Class fragmentArray[] = {RecommendFragment.class, RecommendFindFragment.class};
    private String mFragmentTags[] = {"首页", "分类"};
    private List<Pair<Fragment, String>> fragments;
    private ShpOrderListAdapter pagerAdapter;
    @BindView(R.id.stub)
    ViewStub viewStub;
    /**
     * Stays null until the first load that returns data, which is why the follow click checks it.
     */
    private GetShopAgentDataBean shopAgentDataBean;
    private int shopId;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_details_recommended;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Falls back to -1 when the extra is absent, and that -1 is still stored and sent in the
        // request.
        shopId = getIntent().getIntExtra("ShopId", -1);
        // RecommendFragment reads this key and resets it to -1 in its own onDestroy.
        PreferencesUtils.putInt(context, "mShopId", shopId);
        // A ViewStub can be inflated only once, because it replaces itself in its parent, so this
        // setup must not run twice on the same view.
        View view = viewStub.inflate();
        mTabHost = view.findViewById(R.id.tab_layout);
        // setup must come before addTab, and android.R.id.tabcontent is the container that
        // receives each tab's fragment.
        mTabHost.setup(this, getSupportFragmentManager(), android.R.id.tabcontent);
        mTabHost.getTabWidget().setDividerDrawable(null);
        for (int i = 0; i < fragmentArray.length; i++) {
            // The tag is the index as text, so the tabs are tagged "0" and "1".
            TabHost.TabSpec tab = createTab(mTabHost, String.valueOf(i), drawableArray[i],
                    mFragmentTags[i], i);
            mTabHost.addTab(tab, fragmentArray[i], null);
        }
    }

    protected TabHost.TabSpec createTab(TabHost pTabHost, String pTag,
                                        Integer pIcon, String pTitle, int index) {

        // With a null parent, the layout_* attributes on the root of page_tab_item are not applied
        // to the indicator.
        View view = getLayoutInflater().inflate(R.layout.page_tab_item, null, false);
        ConstraintLayout layout = view.findViewById(R.id.tab_layout_onclick);
        ImageView imageView = view.findViewById(R.id.bottom_tabs_item_img);
        imageView.setImageDrawable(ContextCompat.getDrawable(this, pIcon));
        TextView tv = view.findViewById(R.id.bottom_tabs_item_tv);
        tv.setText(pTitle);
        TabHost.TabSpec tabSpec = pTabHost.newTabSpec(pTag).setIndicator(view);
        return tabSpec;
    }

    /**
     * 请求接口
     */
    @Override
    protected void onSetEntry() {
        // Needs shopId from onSetUpView; the answer arrives in GetRecommendSuccess.
        mPresenter.RecommendListData(shopId);
    }

    @Override
    public void GetRecommendSuccess(GetShopAgentDataResponse response) {
        // A response without data leaves every view as it was.
        if (response.getData() != null) {
            shopAgentDataBean = response.getData();
            Glide.with(context).load(shopAgentDataBean.getAvatar()).centerCrop()
                    .placeholder(R.mipmap.person_error_icon).error(R.mipmap.person_error_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(mImageViewO);
            // Shows the following label when true and the follow label when false; onViewClicked
            // branches on the same flag.
            if (shopAgentDataBean.getRemark()) {
                mOpenShopsTextView.setText("已关注");
            } else {
                mOpenShopsTextView.setText("+关注");
            }
            // Concatenating with "" makes a null shop name display as the text null.
            mTextTitleViewO.setText(shopAgentDataBean.getShopName() + "");
            // skipMemoryCache(true) makes each reload fetch the background again instead of
            // reusing the in-memory copy.
            Glide.with(this).load(shopAgentDataBean.getBackground())
                    .placeholder(R.mipmap.shop_agent_bg).error(R.mipmap.shop_agent_bg)
                    .skipMemoryCache(true).centerCrop().into(mBgLoadImage);
        }
    }

    @Override
    public void DeleteRemarkSuccess() {
        showErrMsg("取消关注");
        // Reloads the shop so the label flips to the new state.
        mPresenter.RecommendListData(getIntent().getIntExtra("ShopId", -1));
    }

    @Override
    public void AddRemarkSuccess() {
        showErrMsg("关注成功");
        mPresenter.RecommendListData(getIntent().getIntExtra("ShopId", -1));
    }

    @OnClick({R.id.left_arrcow, R.id.open_shops_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_arrcow:
                finish();
                break;
            case R.id.open_shops_view:
                // A signed-out user is only sent to LoginActivity and no follow request is made.
                if (!StartApp.getApplication().isLogin()) {
                    if (context != null) {
                        startActivity(new Intent(context, LoginActivity.class));
                    }
                    return;
                }
                // shop data not loaded yet
                if (shopAgentDataBean == null) {
                    return;
                }
                // Unfollow takes a list, so the single id is wrapped in a one-element list.
                if (shopAgentDataBean.getRemark()) {
                    mPresenter.DeleteAttentionApi(Arrays.asList(shopAgentDataBean.getId()));
                } else {
                    mPresenter.AddShopRemark(shopAgentDataBean.getId());
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
