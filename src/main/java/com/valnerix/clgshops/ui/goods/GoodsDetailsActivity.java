/*
 * Shows one product's page for the shop and product ids passed in the intent. The presenter loads
 * the product details, its models, a product list for the same shop id and the shop's phone list,
 * and each success callback fills the banner, prices, icon state or a list. Taps open one of four
 * bottom popups: sharing, the model list, the buy sheet or the phone list. All popups share the
 * single popupWindow field, so any dismiss closes the one opened last. The buy sheet's adapter
 * callbacks store the chosen model in the model fields, which onClick reads when adding to the
 * cart or starting order confirmation.
 */
package com.valnerix.clgshops.ui.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.bean.GoodsDetailsDataBean;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.bean.GoodsModelDataBean;
import com.valnerix.clgshops.bean.IphoneBean;
import com.valnerix.clgshops.network.response.GetCardDataListResponse;
import com.valnerix.clgshops.network.response.GetGoodsBeanResponse;
import com.valnerix.clgshops.network.response.GetGoodsModelResponse;
import com.valnerix.clgshops.network.response.GetShopByIdResponse;
import com.valnerix.clgshops.ui.goods.card.SatOrderCardActivity;
import com.valnerix.clgshops.ui.goods.model.GoodsChiclsItemAdapter;
import com.valnerix.clgshops.ui.goods.recommend.DetailsRecommendedActivity;
import com.valnerix.clgshops.ui.goods.recommend.MyServiceKeFuAdapter;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.myorder.confirm.ConfirmOrderActivity;
import com.valnerix.clgshops.util.LogUtil;
import com.valnerix.clgshops.util.ShareWx;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Besides its contract view, the activity listens for three things: row taps in the horizontal
 * product list (onItemClick), phone taps in the phone popup (onPhoneClick), and clicks on views
 * inside the share and buy popups (onClick).
 */
public class GoodsDetailsActivity extends MVPBaseActivity<GoodsDetailsContract.View, GoodsDetailsPresenter> implements GoodsDetailsContract.View, CorresPondShopsAdapter.sOnItemClickListener, MyServiceKeFuAdapter.sOnItemClickListener, View.OnClickListener {

    @BindView(R.id.xbanner)
    XBanner mXBannerView;
    @BindView(R.id.avater_img_left)
    RoundedImageView mAvaterImageLeftView;
    @BindView(R.id.title_text)
    AppCompatTextView mTitleTextView;
    @BindView(R.id.text_name_view)
    AppCompatTextView mTextNameView;
    @BindView(R.id.price_qi_text)
    AppCompatTextView mPriceViewTextL;
    @BindView(R.id.text_price_view)
    AppCompatTextView mNewTextPriceView;
    @BindView(R.id.text_price_view2)
    AppCompatTextView mOldTextPriceView2;
    @BindView(R.id.lp_sc_text_view)
    AppCompatTextView mLpShouCangTextView;
    @BindView(R.id.text_view_6)
    AppCompatTextView mTextViewAddress;
    @BindView(R.id.image_view_1)
    RoundedImageView mImageRoundedView;
    @BindView(R.id.text_title_view_1)
    AppCompatTextView mTextTitleView;
    @BindView(R.id.image_list_view)
    RecyclerView mImageListView;
    @BindView(R.id.shops_item_view_recycler)
    RecyclerView mShopsItemViewRecycler;
    /**
     * Both ids are -1 when the intent lacks the extra, and they are passed to the presenter
     * unchecked.
     */
    private int goodsId;
    private int shopId;
    /**
     * Null until GoodsDetailsSuccess receives a non-empty list. The buy and model popups return
     * early while it is null, and the buy popup's buttons read it without a check because that
     * popup cannot open before it is set.
     */
    private GoodsDetailsDataBean detailsDataBean;
    /**
     * Taken from the last details response. It picks the icon on lp_sc_text_view and decides
     * whether a tap on that view adds or cancels.
     */
    private boolean isRemark;
    /**
     * Only appended to, never cleared, so a repeated AgentShopData response would duplicate rows.
     */
    private List<GoodsDetailsDataBean> shopAgentListData;
    private CorresPondShopsAdapter corresPondShopsAdapter;
    private ImageViewShopsAdapter imageViewShopsAdapter;
    private List<String> imgList;
    /**
     * Each popup method replaces this reference without dismissing the previous popup, so later
     * dismiss calls reach only the newest one.
     */
    private PopupWindow popupWindow;
    /**
     * Stays null until the buy popup has been opened once, which is why the quantity handlers in
     * onClick check it before writing.
     */
    private AppCompatTextView mTextNumberTextView;
    /**
     * Replaced only when a shop response carries a non-empty contact list. An empty response
     * leaves the previous numbers in place.
     */
    private List<IphoneBean> iphoneBeans = new ArrayList<>();
    /**
     * Keeps the models in server order. ArrayList.addAll copies the elements before
     * GoodsModelSuccess reverses the response list, so that reversal does not reach this list.
     */
    private List<GoodsModelDataBean> mModelDataBean = new ArrayList<>();
    /**
     * The four selection fields start as -1 or "" and hold whatever the buy sheet's adapter last
     * reported. Opening the sheet again resets shopNumber but not these fields.
     */
    private int modelId = -1;
    private int modelNumber = -1;
    private int modelPrice = -1;
    private String modelTitleName = "";
    /**
     * Quantity in the buy sheet. It is kept between 1 and the chosen model's stock by the tv_add
     * and tv_reduce cases in onClick.
     */
    private int shopNumber = 1;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Both extras default to -1 when absent.
        shopId = getIntent().getIntExtra("ShopId", -1);
        goodsId = getIntent().getIntExtra("GoodsId", -1);
    }

    @Override
    protected void onSetEntry() {
        // Each of the four requests reports back through its own success method below.
        mPresenter.GoodsDetailsData(shopId, goodsId, StartApp.getLoginUserId());
        mPresenter.GoodsModelData(shopId, goodsId);
        mPresenter.AgentShopData(shopId);
        mPresenter.GetShopHomeData(shopId);
        // The success callbacks fill imgList and append to shopAgentListData and notify these adapters,
        // so the lists and adapters must exist before any callback delivers data.
        ImageLoadeAd();
        AgentShopAd();
        // The banner only has pages once details have loaded, so detailsDataBean is set whenever a
        // page can be tapped. The preview opens at the tapped index over the same image list the
        // banner shows.
        mXBannerView.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                ImagePreview.getInstance().setContext(GoodsDetailsActivity.this).setIndex(position).setImageList(detailsDataBean.imgListData()).setErrorPlaceHolder(R.mipmap.goods_detail_icon).start();
            }
        });
    }

    /**
     * Sets up the horizontal list of products for this shop id. Row taps return through
     * onItemClick with a shop id and a product id.
     */
    private void AgentShopAd() {
        shopAgentListData = new ArrayList<>();
        corresPondShopsAdapter = new CorresPondShopsAdapter(context, shopAgentListData);
        corresPondShopsAdapter.setsOnItemClickListener(this);
        LinearLayoutManager shopLinearLayoutManager = new LinearLayoutManager(this);
        shopLinearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mShopsItemViewRecycler.setLayoutManager(shopLinearLayoutManager);
        mShopsItemViewRecycler.setAdapter(corresPondShopsAdapter);
    }


    /**
     * Sets up the vertical list of detail images. The adapter holds imgList itself, so refills
     * must change that list in place and then notify.
     */
    private void ImageLoadeAd() {
        imgList = new ArrayList<>();
        mImageListView.setHasFixedSize(true);
        mImageListView.setLayoutManager(new LinearLayoutManager(context));
        imageViewShopsAdapter = new ImageViewShopsAdapter(context, imgList);
        mImageListView.setAdapter(imageViewShopsAdapter);
    }

    @Override
    public void GoodsDetailsSuccess(GetGoodsBeanResponse getGoodsBeanResponse) {
        // Only the first element of the returned list is shown. Any further elements are ignored.
        if (getGoodsBeanResponse.getData() != null && getGoodsBeanResponse.getData().getData() != null && getGoodsBeanResponse.getData().getData().size() > 0) {
            GoodsDetailsDataBean dataBean = getGoodsBeanResponse.getData().getData().get(0);
            detailsDataBean = dataBean;
            Glide.with(context).load(dataBean.getShopAvatar())
                    .error(R.mipmap.person_error_icon).centerCrop().into(mAvaterImageLeftView);
            mTitleTextView.setText(dataBean.getAgentShopName());
            mTextNameView.setText("" + dataBean.getProductName());
            // loadBanner below indexes the same imgListData() by position, so the banner pages and
            // the loaded URLs stay aligned.
            mXBannerView.setData(detailsDataBean.imgListData(), null);
            mXBannerView.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    Glide.with(getContext()).load(detailsDataBean.imgListData().get(position)).error(R.mipmap.order_shop_icon)
                            .placeholder(R.mipmap.order_shop_icon).centerCrop().into((ImageView) view);
                }
            });
            mXBannerView.setPageTransformer(Transformer.Default);
            // Integer division drops the hundredths before the division by 0.8. For example, 1999
            // gives 19, and 19 / 0.8 is about 23.75. The result is shown in default double format,
            // not rounded to two places.
            int product = dataBean.getProductPrice() / 100;
            double oldDou = product;
            oldDou = oldDou / 0.8;
            mOldTextPriceView2.setText("" + oldDou);
            mOldTextPriceView2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The server value overrides any icon set by the optimistic toggles further down,
            // because both of them request these details again.
            isRemark = dataBean.getRemark();
            if (isRemark) {
                mLpShouCangTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.lpsc_icon, 0, 0);
            } else {
                mLpShouCangTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.sc_icon, 0, 0);
            }
            mTextViewAddress.setText("" + dataBean.getProductAddress());
            Glide.with(context).load(dataBean.getShopAvatar())
                    .error(R.mipmap.person_error_icon).centerCrop().into(mImageRoundedView);
            mTextTitleView.setText(dataBean.getAgentShopName());

            // Clearing first keeps the image list from doubling when the details reload after a
            // toggle.
            imgList.clear();
            imgList.addAll(detailsDataBean.imgList());
            imageViewShopsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void GoodsModelSuccess(GetGoodsModelResponse getGoodsModelResponse) {
        if (getGoodsModelResponse.getData() != null && getGoodsModelResponse.getData().size() > 0) {
            // Each response adds to mModelDataBean. Nothing clears it, so repeated model responses
            // accumulate.
            mModelDataBean.addAll(getGoodsModelResponse.getData());
            List<GoodsModelDataBean> modelDataBeans = getGoodsModelResponse.getData();
            Collections.reverse(modelDataBeans);
            // After the reverse, element 0 is the last model the server sent, and its retail price
            // is the one shown, in hundredths to two places as in the buy popup.
            mNewTextPriceView.setText("￥" + new BigDecimal(modelDataBeans.get(0).getModelRetailPrice()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            // mPriceViewTextL is shown only when more than one model exists, that is, when the
            // displayed price is one of several.
            if (getGoodsModelResponse.getData().size() > 1) {
                mPriceViewTextL.setVisibility(View.VISIBLE);
            } else {
                mPriceViewTextL.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void GoodsShopAgentSuccess(GetGoodsBeanResponse getGoodsAgentShopResponse) {
        if (getGoodsAgentShopResponse.getData() != null && getGoodsAgentShopResponse.getData().getData().size() > 0) {
            // Appends without clearing, and the adapter is notified so the new rows appear.
            shopAgentListData.addAll(getGoodsAgentShopResponse.getData().getData());
            corresPondShopsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void ShouCangSuccess() {
        // The icon flips at once, and the following details request then sets isRemark and the
        // icon from the server.
        mLpShouCangTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.lpsc_icon, 0, 0);
        showErrMsg("收藏成功");
        mPresenter.GoodsDetailsData(shopId, goodsId, StartApp.getLoginUserId());
    }

    @Override
    public void QuXiaoShouCangSuccess() {
        // Mirrors ShouCangSuccess with the other icon. The reload is what updates isRemark for the
        // next tap.
        mLpShouCangTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.sc_icon, 0, 0);
        showErrMsg("取消成功");
        mPresenter.GoodsDetailsData(shopId, goodsId, StartApp.getLoginUserId());
    }

    @Override
    public void GetShopByIdSuccess(GetShopByIdResponse getShopByIdResponse) {
        if (getShopByIdResponse.getData() != null && getShopByIdResponse.getData().shopContractList() != null && getShopByIdResponse.getData().shopContractList().size() > 0) {
            // Cleared only after the response is known to be non-empty, so a failed or empty load
            // keeps the earlier numbers.
            iphoneBeans.clear();
            iphoneBeans.addAll(getShopByIdResponse.getData().shopContractList());
        }
    }

    @Override
    public void GetAddCardSuccess() {
        showErrMsg("加入购物车成功");
        // Closes whatever popup is current, normally the buy sheet from which add_card_goods was
        // tapped.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @OnClick({R.id.left_arrcow, R.id.lp_sc_text_view, R.id.open_shops_view, R.id.enging_arrcow, R.id.cs_text_view, R.id.sc_text_view, R.id.ljgm_text_view, R.id.kf_text_view, R.id.gwc_text_view})
    public void onViewClicked(@NonNull View view) {
        switch (view.getId()) {
            case R.id.left_arrcow:
                finishActivity();
                break;
            case R.id.enging_arrcow:
                ShareGoodsView();
                break;
            case R.id.cs_text_view:
                ModelPopWindow();
                break;
            case R.id.sc_text_view:
                // The phone popup opens only when GetShopByIdSuccess has stored at least one
                // number. Otherwise a message is shown.
                if (iphoneBeans.size() > 0) {
                    showDialog();
                } else {
                    showErrMsg("暂无客服电话");
                }
                break;
            case R.id.ljgm_text_view:
                if (!StartApp.getApplication().isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                GoodsBuyOrderPopWindow();
                break;
            case R.id.gwc_text_view:
                if (!StartApp.getApplication().isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                // Opens the cart screen with an extra named details set to 1.
                startActivity(new Intent(context, SatOrderCardActivity.class).putExtra("details", 1));
                break;
            case R.id.lp_sc_text_view:
                if (!StartApp.getApplication().isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                    return;
                }
                // isRemark reflects the last details response, so a second tap before the reload
                // arrives repeats the same request.
                if (!isRemark) {
                    mPresenter.GoodsShouCang(shopId, goodsId);
                } else {
                    // The cancel call takes a list of ids. Here the list holds only this product.
                    mPresenter.GoodsQuxiaoShouCang(Arrays.asList(goodsId));
                }
                break;
            // Both views lead to the same screen, with only the shop id passed on.
            case R.id.open_shops_view:
            case R.id.kf_text_view:
                Intent intent = new Intent(context, DetailsRecommendedActivity.class);
                intent.putExtra("ShopId", shopId);
                startActivity(intent);
                break;
        }
    }

    /**
     * 分享
     */
    private void ShareGoodsView() {
        // The two share rows send their clicks to this activity's onClick, which builds the
        // message, and the cancel text just closes the popup.
        View inflate = LayoutInflater.from(context).inflate(R.layout.wx_share_dialog, null, false);
        LinearLayout wx_share_linear = inflate.findViewById(R.id.wx_share_linear);
        LinearLayout wx_pyq_linear = inflate.findViewById(R.id.wx_pyq_linear);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //点击外部popueWindow是否关闭
        popupWindow.setOutsideTouchable(false);
        // A focusable popup takes touch and key input ahead of the activity while it is shown.
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // The activity window is dimmed to 0.7 while the popup shows, and the dismiss listener
        // restores it to 1. Every popup in this class repeats the same pairing.
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        wx_share_linear.setOnClickListener(this);
        wx_pyq_linear.setOnClickListener(this);
        inflate.findViewById(R.id.dismes_text_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

    }

    /*
     * 立即购买弹框
     * */
    private void GoodsBuyOrderPopWindow() {
        // Nothing opens until the details have loaded.
        if (detailsDataBean == null) {
            return;
        }
        // Inflated fresh on each open, so no views or adapters carry over from an earlier sheet.
        View inflate = LayoutInflater.from(context).inflate(R.layout.buy_goods_custom_dialog, null, false);
        RecyclerView color_recycler_view = inflate.findViewById(R.id.color_recycler_view);
        RoundedImageView iv_goods_image = inflate.findViewById(R.id.iv_goods_image);
        RoundedImageView image_text_view = inflate.findViewById(R.id.image_text_view);
        AppCompatTextView tv_goods_name = inflate.findViewById(R.id.tv_goods_name);
        AppCompatTextView tv_goods_price = inflate.findViewById(R.id.tv_goods_price);
        AppCompatTextView mTextViewPlageView = inflate.findViewById(R.id.text_view_plage);
        AppCompatButton add_card_goods = inflate.findViewById(R.id.add_card_goods);
        AppCompatButton buy_goods_shop = inflate.findViewById(R.id.buy_goods_shop);
        AppCompatTextView tv_reduce = inflate.findViewById(R.id.tv_reduce);
        mTextNumberTextView = inflate.findViewById(R.id.tv_num_app);
        // Quantity restarts at 1 on each open, while the model selection fields keep their last
        // values.
        shopNumber = 1;
        AppCompatTextView tv_add = inflate.findViewById(R.id.tv_add);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //点击外部popueWindow是否关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        Glide.with(context).load(detailsDataBean.getProductImage()).centerCrop().placeholder(R.mipmap.person_error_icon).error(R.mipmap.person_error_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_goods_image);
        // The sheet shows the product-level price in hundredths, so 2599 displays as ￥ 25.99. The
        // model prices are not used here.
        tv_goods_price.setText("￥ " + new BigDecimal(detailsDataBean.getProductPrice()).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).toString());
        tv_goods_name.setText("" + detailsDataBean.getProductName());
        // The close icon, the two action buttons and the quantity controls are all handled in this
        // activity's onClick.
        image_text_view.setOnClickListener(this);
        add_card_goods.setOnClickListener(this);
        buy_goods_shop.setOnClickListener(this);
        tv_reduce.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        color_recycler_view.setHasFixedSize(true);
        color_recycler_view.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives both the detail model list and the accumulated mModelDataBean.
        GoodsChiclsItemAdapter goodsChiclsItemAdapter = new GoodsChiclsItemAdapter(context, detailsDataBean.modelBeanList(), mModelDataBean);
        goodsChiclsItemAdapter.setsOnItemClickListener(new GoodsChiclsItemAdapter.sOnItemClickListener() {
            @Override
            public void onItemClick(int modelId, int modelQuantity, int modelRetailPrice, String modelTitleName) {
                mTextViewPlageView.setText("库存" + modelQuantity + "件");
                GoodsDetailsActivity.this.modelId = modelId;
                GoodsDetailsActivity.this.modelNumber = modelQuantity;
                GoodsDetailsActivity.this.modelPrice = modelRetailPrice;
                GoodsDetailsActivity.this.modelTitleName = modelTitleName;
            }

            @Override
            public void onModelQuantityId(int modelId, int modelQuantity, int modelRetailPrice, String modelTitleName) {
                mTextViewPlageView.setText("库存" + modelQuantity + "件");
                GoodsDetailsActivity.this.modelId = modelId;
                GoodsDetailsActivity.this.modelNumber = modelQuantity;
                GoodsDetailsActivity.this.modelPrice = modelRetailPrice;
                GoodsDetailsActivity.this.modelTitleName = modelTitleName;
            }
        });
        color_recycler_view.setAdapter(goodsChiclsItemAdapter);


    }

    /*
     * 商品型号
     * */
    private void ModelPopWindow() {
        // Nothing opens until the details have loaded.
        if (detailsDataBean == null) {
            return;
        }
        // Unlike the share and buy popups, this one wraps its content height instead of filling
        // the screen.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_model_layout, null, false);
        RecyclerView recycler_list_data = inflate.findViewById(R.id.recycler_list_data);
        AppCompatImageView image_text_view = inflate.findViewById(R.id.image_text_view);
        AppCompatButton but1 = inflate.findViewById(R.id.but1);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部popueWindow是否关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        recycler_list_data.setHasFixedSize(true);
        recycler_list_data.setLayoutManager(new LinearLayoutManager(context));
        // Lists detailsDataBean.modelBeanList() and offers no selection, so it does not touch the
        // model fields.
        GoodsModelsDataAdapter goodsAgentShopAdapter = new GoodsModelsDataAdapter(context, detailsDataBean.modelBeanList());
        recycler_list_data.setAdapter(goodsAgentShopAdapter);
        // The close icon and the button both just dismiss the popup.
        image_text_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        but1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemClick(int ShopId, int ProductId) {
        // Starts a new instance of this activity for the tapped product, on top of the current
        // one, so each tap adds to the back stack.
        Intent intent = new Intent(context, GoodsDetailsActivity.class);
        intent.putExtra("ShopId", ShopId);
        intent.putExtra("GoodsId", ProductId);
        startActivity(intent);
    }

    /**
     * Callers open this only when iphoneBeans is non-empty. The adapter receives the live list,
     * not a copy.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_kefu_dialog, null, false);
        RecyclerView dialog_kf_recycler_view = inflate.findViewById(R.id.dialog_kf_recycler_view);
        RoundedImageView dialog_close_view = inflate.findViewById(R.id.dialog_close_view);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部popueWindow是否关闭
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = 0.7f;
        getWindow().setAttributes(layoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        dialog_kf_recycler_view.setHasFixedSize(true);
        dialog_kf_recycler_view.setLayoutManager(new LinearLayoutManager(context));
        MyServiceKeFuAdapter myServiceKeFuAdapter = new MyServiceKeFuAdapter(context, iphoneBeans);
        myServiceKeFuAdapter.setsOnItemClickListener(this);
        dialog_kf_recycler_view.setAdapter(myServiceKeFuAdapter);

        dialog_close_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    @Override
    public void onPhoneClick(String Phone) {
        // Hands the number to LogUtil.callPhone and then closes the phone popup.
        LogUtil.callPhone(Phone, context);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // image_text_view here is the buy sheet's close icon, the only image_text_view
            // registered with this listener.
            case R.id.image_text_view:
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.tv_add:
                // The increment is tentative and is undone when it exceeds the chosen model's
                // stock. For example, with stock 3 and quantity 3, a tap gives 4, reverts to 3 and
                // shows "3". A quantity above a newly chosen model's stock drops to that stock,
                // and never below 1.
                shopNumber = shopNumber + 1;
                // If no model has been chosen, modelNumber is -1. A tap then gives 2, which
                // exceeds -1, and max(1, min(1, -1)) returns the quantity to 1.
                if (shopNumber > modelNumber) {
                    // Stay within the stock of the chosen model
                    shopNumber = Math.max(1, Math.min(shopNumber - 1, modelNumber));
                    if (mTextNumberTextView != null) {
                        mTextNumberTextView.setText("" + shopNumber);
                    }
                } else {
                    if (mTextNumberTextView != null) {
                        mTextNumberTextView.setText("" + shopNumber);
                    }
                }
                break;
            case R.id.tv_reduce:
                // The quantity cannot drop below 1. At 1 a message is shown and the value is left
                // unchanged.
                if (shopNumber == 1) {
                    showErrMsg("最少一件");
                    return;
                }
                shopNumber = shopNumber - 1;
                if (mTextNumberTextView != null) {
                    mTextNumberTextView.setText("" + shopNumber);
                }
                break;
            case R.id.add_card_goods:
                // Sends the last stored modelId, which is -1 if no adapter callback has fired,
                // with the current quantity. The sheet stays open until GetAddCardSuccess closes
                // it.
                GoodsModelBean goodsModelBean = new GoodsModelBean();
                goodsModelBean.setModelId(modelId);
                goodsModelBean.setModelQuantity(shopNumber);
                mPresenter.GetAddCardGoodsData(detailsDataBean.getShopId(), detailsDataBean.getProductId(), 0, Arrays.asList(goodsModelBean));
                break;
            case R.id.buy_goods_shop:
                // Builds the single cart line that ConfirmOrderActivity receives, using the stored
                // model id, the quantity and the model price in hundredths.
                GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO cartDetailListDTO = new GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO();
                cartDetailListDTO.setModelId(modelId);
                cartDetailListDTO.setModelQuantity(shopNumber);
                cartDetailListDTO.setModelRetailPrice(modelPrice);
                // A single model attribute with id and type 0, whose value is the selected model
                // title as a JSON string. The value is "" when no model was chosen.
                String s = "[{\"attributeId\":0,\"attributeTitle\":\"型号\",\"attributeType\":0,\"attributeValue\":" + JSON.toJSONString(modelTitleName) + "}]";
                cartDetailListDTO.setModelAttributes(s);
                List<GetCardDataListResponse.DataDTOX.DataDTO.CartDetailListDTO> objects = new ArrayList<>();
                objects.add(cartDetailListDTO);
                // The product-level price and the quantity travel as separate extras next to the
                // model line, and ShopId is this activity's shopId rather than the one inside the
                // details.
                startActivity(new Intent(context, ConfirmOrderActivity.class)
                        .putExtra("ProductImage", detailsDataBean.getProductImage())
                        .putExtra("ProductPrice", detailsDataBean.getProductPrice())
                        .putExtra("ProductName", detailsDataBean.getProductName())
                        .putExtra("ProductId", detailsDataBean.getProductId())
                        .putExtra("ModelList", (Serializable) objects)
                        .putExtra("buyNumber", shopNumber)
                        .putExtra("ShopId", shopId));
                // Dismissed after the start request, so the dim is restored if the user comes back
                // to this screen.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;


            case R.id.wx_share_linear:
                // Snapshots the banner as currently drawn. The full-size bitmap becomes the shared
                // image, and a 120 by 150 scaled copy becomes the thumbnail bytes.
                ShareWx wx = new ShareWx((Activity) getContext());
                Bitmap bitmapFromView = getBitmapFromView(mXBannerView);
                Bitmap bitmap = Bitmap.createScaledBitmap(bitmapFromView, 120, 150, true);
                WXImageObject imageObject = new WXImageObject(bitmapFromView);
                WXMediaMessage mediaMessage = new WXMediaMessage(imageObject);
                mediaMessage.thumbData = ShareWx.bmpToByteArray(bitmap, true);
                // The two share rows differ only in the scene passed to shareWx, a chat here and
                // the timeline below.
                wx.shareWx(mediaMessage, SendMessageToWX.Req.WXSceneSession);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;

            case R.id.wx_pyq_linear:
                ShareWx wx2 = new ShareWx((Activity) getContext());
                // Builds the same image and thumbnail as the chat share, from a fresh banner
                // snapshot.
                Bitmap BitmapFromView = getBitmapFromView(mXBannerView);
                Bitmap bitmap1 = Bitmap.createScaledBitmap(BitmapFromView, 120, 150, true);
                WXImageObject imgObj2 = new WXImageObject(BitmapFromView);
                WXMediaMessage msg2 = new WXMediaMessage(imgObj2);
                msg2.thumbData = ShareWx.bmpToByteArray(bitmap1, true);
                // Timeline scene, the only difference from the chat case.
                wx2.shareWx(msg2, SendMessageToWX.Req.WXSceneTimeline);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }


    /**
     * Renders the view into a new ARGB_8888 bitmap of its current size, at four bytes per pixel,
     * so a 1080 by 600 banner takes 2,592,000 bytes. A view that has not been laid out has zero
     * width or height, Bitmap.createBitmap then throws, the exception is printed and null is
     * returned.
     */
    public Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
