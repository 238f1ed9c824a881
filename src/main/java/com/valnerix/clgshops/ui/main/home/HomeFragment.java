/*
 * Home screen that fills a banner carousel, three boutique slots, a horizontal hot-product row and
 * a tabbed recommendation pager from four presenter requests, and sends taps on them to other
 * screens. onSetUpView pushes the header below the status bar, registers the pull-to-refresh
 * listener and builds the hot-product adapter. onSetEntry and onRefresh then issue the same four
 * requests, and each success callback updates only its own section. Each callback stops the
 * refresh spinner before checking its data, and a section whose data is null (or, in three of
 * them, empty) keeps its previous content. bouTiQuecfgBeanList, set by the boutique callback, is
 * read by the click handler that opens the boutique screen.
 */
package com.valnerix.clgshops.ui.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.ScreenUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.bean.BouTiQuecfgBean;
import com.valnerix.clgshops.bean.GetHotProductBean;
import com.valnerix.clgshops.bean.HomeImageBean;
import com.valnerix.clgshops.bean.RecommendCfgBean;
import com.valnerix.clgshops.network.response.GetBouTiQueCfgResponse;
import com.valnerix.clgshops.network.response.GetHotProductResponse;
import com.valnerix.clgshops.network.response.GetImagesResponse;
import com.valnerix.clgshops.network.response.GetRecommendCfgResponse;
import com.valnerix.clgshops.ui.claim.BoutiqueryActivity;
import com.valnerix.clgshops.ui.goods.GoodsDetailsActivity;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.goodsdingzhi.KingKongAreaActivity;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.home.tabfragment.TabShopFragment;
import com.valnerix.clgshops.ui.msg.MyOnMessageActivity;
import com.valnerix.clgshops.ui.search.SearchGoodsActivity;
import com.valnerix.clgshops.ui.shangpu.CorresPondShopsActivity;
import com.valnerix.clgshops.ui.web.MyWebActivity;
import com.valnerix.clgshops.view.AutofitViewPager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */
public class HomeFragment extends MVPBaseFragment<HomeContract.View, HomePresenter>
        implements HomeContract.View, MainHotShopAdapter.sOnItemClickListener, OnRefreshListener {

    @BindView(R.id.home_constraint_view)
    ConstraintLayout mHomeConstraintView; // 头部背景
    @BindView(R.id.home_banner_image)
    XBanner mHomeBannerImage; // 轮播图
    @BindView(R.id.cfg_title)
    AppCompatTextView mCfgTitle; //推荐标题
    @BindView(R.id.cfg_name)
    AppCompatTextView mCfgName; // 产品名称
    @BindView(R.id.cfg_image)
    RoundedImageView mCfgImage; // 精品区图片
    @BindView(R.id.cfg_title_right)
    AppCompatTextView mCfgTitleRight; //推荐标题
    @BindView(R.id.cfg_name_right)
    AppCompatTextView mCfgNameRight; // 产品名称
    @BindView(R.id.cfg_image_right)
    RoundedImageView mCfgImageRight; // 精品区图片
    @BindView(R.id.cfg_title_bottom)
    AppCompatTextView mCfgTitleBottom; //推荐标题
    @BindView(R.id.cfg_name_bottom)
    AppCompatTextView mCfgNameBottom; // 产品名称
    @BindView(R.id.cfg_image_bottom)
    RoundedImageView mCfgImageBottom; // 精品区图片
    @BindView(R.id.home_hot_list_recycle)
    RecyclerView mHomeHotListRecycleView; //热销榜
    @BindView(R.id.tl_home_tab)
    TabLayout mTlHomeTabView; //Tab布局
    @BindView(R.id.home_view_pager)
    AutofitViewPager mHomeViewPager; // 推荐分类页
    @BindView(R.id.smart_refreshlayout)
    SmartRefreshLayout mSmartRefreshLayout; // 刷新布局


    /**
     * Built once in HotProductAdapter over getHotProductBeanList. The fragment itself is its click
     * listener.
     */
    private MainHotShopAdapter mainHotShopAdapter;
    //设置适配器
    private TabLayoutAdapter tabLayoutAdapter;

    /**
     * Shared with mainHotShopAdapter, so it has to be changed in place; assigning a new list here
     * would leave the adapter drawing the old one.
     */
    private List<GetHotProductBean> getHotProductBeanList;

    private List<String> titleList;

    private List<Pair<Fragment, String>> fragments;

    /**
     * Replaced by each boutique response with at least one entry and otherwise kept, so it holds
     * the last non-empty list. It is passed whole to BoutiqueryActivity by the three line layouts.
     */
    private List<BouTiQuecfgBean> bouTiQuecfgBeanList;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // 沉浸式状态栏
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // The cast requires the header's parent to hand it MarginLayoutParams. The header is moved
        // down by the status bar height so its content starts below the bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) mHomeConstraintView.getLayoutParams();
        params.topMargin = statusBarHeight;
        // Setting the params back makes the view lay out again with the new top margin.
        mHomeConstraintView.setLayoutParams(params);
        // smartRefreshlayout布局监听事件
        mSmartRefreshLayout.setOnRefreshListener(this);
        // 热销商品
        HotProductAdapter();
    }


    /**
     * 初始化热销商品适配器
     */
    private void HotProductAdapter() {
        // Created once, in onSetUpView. GetHotProductSuccess refills this list and then
        // notifies mainHotShopAdapter, which was built with it.
        getHotProductBeanList = new ArrayList<>();
        mainHotShopAdapter = new MainHotShopAdapter(context, getHotProductBeanList);
        // Product taps arrive in onItemClick and text taps in onItemTextViewClick.
        mainHotShopAdapter.setsOnItemClickListener(this);
        // HORIZONTAL with reverseLayout false puts the hot products in one row, left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        mHomeHotListRecycleView.setLayoutManager(linearLayoutManager);
        mHomeHotListRecycleView.setAdapter(mainHotShopAdapter);
    }

    @Override
    protected int onSetContentViewId() {
        // Every id looked up in HomeFragment_ViewBinding must exist in this layout, since each of
        // those lookups is required.
        return R.layout.fragment_home_view;
    }

    /**
     * The four requests are issued back to back without waiting. Each success callback touches
     * only its own section, so no order among the responses is assumed.
     */
    @Override
    protected void onSetEntry() {
        // 获取首页轮播图
        mPresenter.GetImages(2);
        // 获取精品区配置
        mPresenter.GetBoutiqueCfg();
        // 获取热销商品
        mPresenter.GetHotProductData();
        // 获取推荐配置
        mPresenter.GetRecommendCfgData();

        Map<String, Integer> params = new HashMap<>();
        params.put("upgradeType", 1);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.badge_avatar, R.id.line_1_layout, R.id.line_2_layout, R.id.line_3_layout,
            R.id.home_monitor_layout, R.id.home_top_pf_layout, R.id.home_top_hw_layout,
            R.id.home_top_shop_layout, R.id.search_badge})
    public void onViewClicked(View view) {
        // The ids listed in @OnClick are the nine views HomeFragment_ViewBinding wires to this
        // method.
        switch (view.getId()) {
            case R.id.badge_avatar:
                // A user who is not logged in goes to the login screen, and the method returns
                // without opening messages.
                if (!StartApp.getApplication().isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                if (context != null) {
                    startActivity(new Intent(context, MyOnMessageActivity.class));
                }
                break;
            case R.id.line_1_layout:
                if (context != null) {
                    Intent intent1 = new Intent(context, BoutiqueryActivity.class);
                    // line_1, line_2 and line_3 send page_num 0, 1 and 2. These match the entries
                    // GetBoutiqueCfgSuccess shows in the top, right and bottom slots. bouTiQuecfgBeanList
                    // stays null until a non-empty boutique response arrives.
                    intent1.putExtra("title_list", (Serializable) bouTiQuecfgBeanList);
                    intent1.putExtra("page_num", 0);
                    startActivity(intent1);
                }
                break;
            case R.id.line_2_layout:
                if (context != null) {
                    Intent intent1 = new Intent(context, BoutiqueryActivity.class);
                    intent1.putExtra("title_list", (Serializable) bouTiQuecfgBeanList);
                    intent1.putExtra("page_num", 1);
                    startActivity(intent1);
                }
                break;
            case R.id.line_3_layout:
                if (context != null) {
                    Intent intent1 = new Intent(context, BoutiqueryActivity.class);
                    intent1.putExtra("title_list", (Serializable) bouTiQuecfgBeanList);
                    intent1.putExtra("page_num", 2);
                    startActivity(intent1);
                }
                break;
            case R.id.search_badge:
                // 搜索
                startActivity(SearchGoodsActivity.class);
                break;
            case R.id.home_top_shop_layout:
                startActivity(new Intent(context, CorresPondShopsActivity.class));
                break;
            // The three Fragment_ID cases differ only in that extra: hw sends 3, monitor 1 and pf
            // 2.
            case R.id.home_top_hw_layout:
                startActivity(new Intent(context, KingKongAreaActivity.class).putExtra("Fragment_ID", 3));
                break;
            case R.id.home_monitor_layout:
                startActivity(new Intent(context, KingKongAreaActivity.class).putExtra("Fragment_ID", 1));
                break;
            case R.id.home_top_pf_layout:
                startActivity(new Intent(context, KingKongAreaActivity.class).putExtra("Fragment_ID", 2));
                break;
        }
    }

    @Override
    public void GetImagesSuccess(GetImagesResponse data) {
        // All four callbacks call finishRefresh, so the first response to arrive ends the refresh
        // animation.
        mSmartRefreshLayout.finishRefresh();
        // Null or empty banner data returns here, leaving the carousel as it last was.
        if (data.getData() != null && data.getData().size() > 0) {

        } else {
            return;
        }
        List<HomeImageBean> homeImageBeans = data.getData();
        //放图片地址的集合
        List<String> imageUrls = new ArrayList<>();
        // One URL per banner bean, in order, so a banner position indexes both imageUrls and
        // homeImageBeans.
        for (int i = 0; i < homeImageBeans.size(); i++) {
            imageUrls.add(homeImageBeans.get(i).getImageUrl());
        }
        //添加数据源
        mHomeBannerImage.setData(imageUrls, null); //第二个参数为提示文本资源集合
        //XBanner适配数据
        mHomeBannerImage.loadImage((banner, model, view, position) -> {
            // Each page view is cast to ImageView. position indexes the imageUrls built from this
            // response.
            ImageView imgView = (ImageView) view;
            imgView.setScaleType(ImageView.ScaleType.CENTER_CROP);//填充
            // Corners are rounded by 20 pixels. The same mipmap shows while loading and when
            // loading fails.
            RequestOptions mRequestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20));
            Glide.with(getContext())
                    .load(imageUrls.get(position))
                    .apply(mRequestOptions)
                    .placeholder(R.mipmap.banner_top_icon)
                    .error(R.mipmap.banner_top_icon)
                    .into(imgView);
        });


        //页面切换效果
        mHomeBannerImage.setPageTransformer(Transformer.Default);
        mHomeBannerImage.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // A banner whose skipUrl is null or empty opens goods details for its product and
                // shop ids. Any other banner opens that URL in MyWebActivity with the title 详情.
                if (TextUtils.isEmpty(homeImageBeans.get(position).getSkipUrl())) {
                    Intent intent = new Intent(getContext(), GoodsDetailsActivity.class);
                    // 商品ID
                    intent.putExtra("GoodsId", homeImageBeans.get(position).getSkipProductId());
                    // 商铺ID
                    intent.putExtra("ShopId", homeImageBeans.get(position).getSkipShopId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, MyWebActivity.class);
                    intent.putExtra("title", "详情");//设置标题
                    intent.putExtra("url", homeImageBeans.get(position).getSkipUrl());//传递浏览的网址
                    startActivity(intent);
                }

            }
        });


    }

    @Override
    public void GetBoutiqueCfgSuccess(GetBouTiQueCfgResponse data) {
        mSmartRefreshLayout.finishRefresh();
        if (data.getData() != null && data.getData().size() > 0) {
            bouTiQuecfgBeanList = data.getData();
        } else {
            return;
        }
        // Entry 0 fills the top slot, entry 1 the right slot and entry 2 the bottom slot; a slot
        // with no entry keeps what it showed.
        // Concatenating with "" turns a null title or caption into the text "null".
        mCfgTitle.setText("" + data.getData().get(0).getBoutiqueCfgTitle());
        mCfgName.setText("" + data.getData().get(0).getBoutiqueCfgCaption());
        // skipMemoryCache(true) bypasses Glide's memory cache for the three boutique icons.
        Glide.with(context).load(data.getData().get(0).getBoutiqueCfgIcon())
                .error(R.mipmap.goods_detail_icon)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.goods_detail_icon).into(mCfgImage);
        // Example: a response of two entries passes this check, fills the right slot, then returns
        // at the size < 3 check, so the bottom slot is left as it was.
        if (data.getData().size() < 2) {
            return;
        }

        mCfgTitleRight.setText("" + data.getData().get(1).getBoutiqueCfgTitle());
        mCfgNameRight.setText("" + data.getData().get(1).getBoutiqueCfgCaption());
        Glide.with(context).load(data.getData().get(1).getBoutiqueCfgIcon())
                .error(R.mipmap.goods_detail_icon)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.goods_detail_icon).into(mCfgImageRight);
        if (data.getData().size() < 3) {
            return;
        }

        mCfgTitleBottom.setText("" + data.getData().get(2).getBoutiqueCfgTitle());
        mCfgNameBottom.setText("" + data.getData().get(2).getBoutiqueCfgCaption());
        Glide.with(context).load(data.getData().get(2).getBoutiqueCfgIcon())
                .error(R.mipmap.goods_detail_icon)
                .skipMemoryCache(true)
                .placeholder(R.mipmap.goods_detail_icon).into(mCfgImageBottom);

    }

    @Override
    public void GetHotProductSuccess(GetHotProductResponse data) {
        mSmartRefreshLayout.finishRefresh();
        // Only the inner list's size is checked, so whenever the outer data object is present its
        // inner list must not be null.
        if (data.getData() != null && data.getData().getData().size() > 0) {
        } else {
            return;
        }
        // Clearing and refilling the shared list keeps mainHotShopAdapter pointed at it.
        // notifyDataSetChanged then redraws the whole row.
        getHotProductBeanList.clear();
        getHotProductBeanList.addAll(data.getData().getData());
        mainHotShopAdapter.notifyDataSetChanged();
    }

    @Override
    public void GetRecommendCfgSuccess(GetRecommendCfgResponse data) {
        mSmartRefreshLayout.finishRefresh();
        // Only null data returns. An empty list goes on to build an adapter with no pages and no
        // tabs, which empties the pager.
        if (data.getData() != null) {

        } else {
            return;
        }
        // Each call builds new fragments and a new adapter, so a refresh replaces every
        // recommendation tab.
        List<Pair<Fragment, String>> fragments = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        for (int i = 0; i < data.getData().size(); i++) {
            // Entry i yields a new TabShopFragment paired with its recommendCfgId, and its title
            // goes to the same index of titleList.
            fragments.add(new Pair(new TabShopFragment(), data.getData().get(i).getRecommendCfgId()));
            titleList.add(data.getData().get(i).getRecommendCfgTitle());
        }

        TabLayoutAdapter tabLayoutAdapter = new TabLayoutAdapter(getChildFragmentManager(), fragments, titleList);
        // The limit equals the tab count, so once a tab's fragment is created no swipe destroys
        // it.
        mHomeViewPager.setOffscreenPageLimit(titleList.size());
        mHomeViewPager.setAdapter(tabLayoutAdapter);
        // Tabs are built from the pager's adapter, so this runs after setAdapter.
        mTlHomeTabView.setupWithViewPager(mHomeViewPager);


    }

    /**
     * 跳转到商品详情页
     *
     * @param ShopId  商铺id
     * @param GoodsId 商品id
     */
    @Override
    public void onItemClick(int ShopId, int GoodsId) {
        // The extras ShopId and GoodsId use the same keys the banner click sends to
        // GoodsDetailsActivity.
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("ShopId", ShopId);
        intent.putExtra("GoodsId", GoodsId);
        startActivity(intent);
    }

    /**
     * 跳转到推荐列表
     *
     * @param shopId 商铺id
     */
    @Override
    public void onItemTextViewClick(int shopId) {
        // Only the shop id is passed to the recommended list screen.
        Intent intent = new Intent(context, DetailsRecommendedActivity.class);
        intent.putExtra("ShopId", shopId);
        startActivity(intent);
    }

    /**
     * 刷新回调事件
     *
     * @param refreshLayout 刷新布局
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // 获取首页轮播图
        mPresenter.GetImages(2);
        // 获取精品区配置
        mPresenter.GetBoutiqueCfg();
        // 获取热销商品
        mPresenter.GetHotProductData();
        // 获取推荐配置
        mPresenter.GetRecommendCfgData();
    }

}
