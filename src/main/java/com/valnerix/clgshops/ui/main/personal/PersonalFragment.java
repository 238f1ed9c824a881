/*
 * Shows the signed-in user's profile page: name, verification state, points, coupon and follow
 * counts, pending-order badges, and links to other screens. onResume and pull-to-refresh ask the
 * presenter for user info, but only while logged in. GetUserInfoSuccess fills the views, caches
 * the bean in mInfoDataBean for the identity dialogs and the settings link, writes the usable
 * points to the local database, and ends the refresh. GetUserInfoError logs the user out and
 * closes the host activity. The identity button opens one of several popups, chosen from the
 * bean's authentication value, real name and roles.
 */
package com.valnerix.clgshops.ui.main.personal;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.baselib.utils.PreferencesUtils;
import com.valnerix.baselib.utils.ScreenUtils;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.bean.UserInfoDataBean;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.greendao.UserInfoDao;
import com.valnerix.clgshops.merchant.MerchantsActivity;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.network.response.GetUserInfoResponse;
import com.valnerix.clgshops.ui.address.MyAddressActivity;
import com.valnerix.clgshops.ui.attention.AttentionActivity;
import com.valnerix.clgshops.ui.blank.MyBalanceActivity;
import com.valnerix.clgshops.ui.coupons.CouponsActivity;
import com.valnerix.clgshops.ui.login.LoginActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.ui.monitoring.FavoriteActivity;
import com.valnerix.clgshops.ui.msg.MyOnMessageActivity;
import com.valnerix.clgshops.ui.myclaim.WholesaleActivity;
import com.valnerix.clgshops.ui.myorder.MyOrderActivity;
import com.valnerix.clgshops.ui.setting.SettingActivity;
import com.valnerix.clgshops.ui.warehouse.RealNameAuthActivity;
import com.valnerix.clgshops.util.DestroyActivityUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PersonalFragment extends MVPBaseFragment<PersonalContract.View, PersonalPresenter> implements
        PersonalContract.View, OnRefreshListener {
    @BindView(R.id.avater_img)
    RoundedImageView mAvaTerImage;
    @BindView(R.id.nick_name)
    AppCompatTextView mNickName;
    @BindView(R.id.img_level)
    AppCompatTextView mImgLevelTextView;
    @BindView(R.id.jf_text_view)
    AppCompatTextView mJfTextView;
    @BindView(R.id.personal_top_view)
    LinearLayout mPersonalTopView;
    @BindView(R.id.smart_refreshlayout)
    SmartRefreshLayout mSmartRefreshlayout;
    /**
     * These four badges belong to the order-state shortcuts; GetUserInfoSuccess hides each one
     * when its count is zero.
     */
    @BindView(R.id.dfk_right_text)
    AppCompatTextView mDfkRightViewText;
    @BindView(R.id.dfh_right_text)
    AppCompatTextView mDfhRightViewText;
    @BindView(R.id.dsh_right_text)
    AppCompatTextView mDshRightTextView;
    @BindView(R.id.dpj_right_text)
    AppCompatTextView mDpjRightTextView;
    /**
     * Receives the verification status label that GetUserInfoSuccess derives from the
     * authentication value and the real name.
     */
    @BindView(R.id.user_mobile)
    AppCompatTextView mUserAuthenTextView;
    @BindView(R.id.top_jf_text)
    AppCompatTextView mTopJfTextView; //积分
    @BindView(R.id.top_yhq_text)
    AppCompatTextView mTopYouHuiQuanTextView; //优惠券
    @BindView(R.id.top_gz_text)
    AppCompatTextView mTopGuanZhuTextView; //关注
    @BindView(R.id.top_sc_text)
    AppCompatTextView mTopShouCangTextView; //收藏
    /**
     * Shows either the open-shop label or the switch-identity label, depending on the roles in the
     * last loaded profile.
     */
    @BindView(R.id.sq_rz_text) //审请认证
    AppCompatTextView mSqRzUserTextView;
    /**
     * Holds the last profile returned by the server. It stays null until the first successful
     * load, so before then the identity button does nothing and the settings screen receives null.
     */
    private UserInfoDataBean mInfoDataBean;
    /**
     * Identity choice in the generic switch dialog: 1.0 for the first option and 2.0 for the
     * second. It is reset to 1.0 each time that dialog opens.
     */
    private double pickedIdentity;
    /**
     * The most recently created popup. Each dialog branch replaces it, and onDestroy dismisses
     * whatever it holds.
     */
    private PopupWindow popupWindow;

    @Override
    protected int onSetContentViewId() {
        return R.layout.fragment_personal;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Pushes the top header down by the status bar height so it starts below the status bar; a
        // 24 px status bar gives a 24 px top margin.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        // The cast requires the header's parent to give MarginLayoutParams; any other params type
        // throws ClassCastException here.
        ViewGroup.MarginLayoutParams sp = (ViewGroup.MarginLayoutParams) mPersonalTopView.getLayoutParams();
        sp.topMargin = statusBarHeight;
        mPersonalTopView.setLayoutParams(sp);
        mSmartRefreshlayout.setOnRefreshListener(this);
    }

    @Override
    protected void onSetEntry() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile each time the fragment returns to the foreground, so counts changed
        // on other screens appear. While logged out, the views keep whatever they already show.
        if (StartApp.getApplication().isLogin()) {
            mPresenter.GetUserInfo();
        }
    }

    @OnClick({R.id.attention_linear_view, R.id.sc_text_view, R.id.my_order_dfh, R.id.order_my_dz, R.id.my_order_dsh,
            R.id.my_order_dpj, R.id.my_order_dfk, R.id.My_order_ll_allorder, R.id.my_order, R.id.address_click_view,
            R.id.setting_id, R.id.The_balance_of, R.id.coupons, R.id.badge_avatar, R.id.To_switch_identities})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.To_switch_identities:
                UserInfoAgentOrMent(); //切换身份
                break;
            case R.id.address_click_view: //地址管理
                Intent intent = new Intent(context, MyAddressActivity.class);
                intent.putExtra("START", 1);
                startActivity(intent);
                break;
            case R.id.attention_linear_view: //关注按钮
                startActivity(AttentionActivity.class);
                break;
            case R.id.badge_avatar: //用户AvaTer
                // A tap on the avatar sends logged-out users to login. Logged-in users go to the
                // message screen, but only when context is non-null.
                if (!StartApp.getApplication().isLogin()) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    if (context != null) {
                        startActivity(MyOnMessageActivity.class);
                    }
                }
                break;
            case R.id.coupons: //我的优惠券
                startActivity(CouponsActivity.class);
                break;
            case R.id.my_order: //我的订单
                startActivity(MyOrderActivity.class);
                break;
            case R.id.my_order_dfh: //我的待发货
                // The second argument selects the order tab, matching the case comments: 1 pending
                // payment, 2 pending shipment, 3 pending receipt, 4 pending review.
                MyOrderActivity.start(getActivity(),2);
                break;
            case R.id.my_order_dfk: //我的待付款
                MyOrderActivity.start(getActivity(),1);
                break;
            case R.id.my_order_dpj: //我的代评价
                MyOrderActivity.start(getActivity(),4);
                break;
            case R.id.my_order_dsh: //我的待收货
                MyOrderActivity.start(getActivity(),3);
                break;
            case R.id.order_my_dz: //我的批发
                startActivity(WholesaleActivity.class);
                break;
            case R.id.sc_text_view: //收藏
                startActivity(FavoriteActivity.class);
                break;
            case R.id.setting_id:
                // Passes the cached profile to settings, which may be null if no load has
                // succeeded. After starting settings, it registers the host activity in
                // DestroyActivityUtil's map under the key MainActivity.
                startActivity(new Intent(context, SettingActivity.class).putExtra("m_User_Info", mInfoDataBean));
                DestroyActivityUtil.addDestoryActivityToMap(getActivity(), "MainActivity");
                break;
            case R.id.The_balance_of:
                startActivity(MyBalanceActivity.class);
                break;
        }
    }

    /**
     * 用户身份申请、切换
     */
    private void UserInfoAgentOrMent() {
        // The order of these checks matters. Authentication -1 with a real name means "under
        // review" and must be tested first. Otherwise the -1/0 branch below would offer the
        // application dialog again. Nothing happens until GetUserInfoSuccess has set mInfoDataBean.
        if (mInfoDataBean == null) {
            return;
        }
        // Branch map. Authentication -1 with a real name shows the review message. -1 without a
        // name, or 0, opens the apply dialog. 1 with a real name opens a role-specific switch
        // dialog. Any other combination, such as 1 with an empty name or a value of 2, does
        // nothing.
        if (mInfoDataBean.getAuthentication() == -1 && !mInfoDataBean.getRealname().equals("")) {
            //在审核中
            showErrMsg("信息审核中");
        } else if (mInfoDataBean.getAuthentication() == -1 || mInfoDataBean.getAuthentication() == 0) {
            //身份申请
            View view = LayoutInflater.from(context).inflate(R.layout.layout_authent_dialog, null);
            TextView positiveTextView = view.findViewById(R.id.tv_positive);
            // Full width, content height. The dim effect comes from lowering the activity window's
            // alpha, not from a popup background.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setFocusable(true);
            // 设置背景颜色遮罩层
            final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            // Dims the whole activity to 70% opacity while the popup is up. The dismiss listener
            // below restores 1.0, so every way of closing must go through dismiss to undo the
            // dimming.
            params.alpha = 0.7f;  //设置透明度
            getActivity().getWindow().setAttributes(params);
            // 设置回调监听，设置背景颜色还原
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    final WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;  //设置透明度
                    getActivity().getWindow().setAttributes(params);
                }
            });
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
            positiveTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens real-name verification, then dismisses the popup; the dismiss also
                    // restores the window alpha through the listener.
                    startActivity(RealNameAuthActivity.class);
                    if (popupWindow != null)
                        popupWindow.dismiss();

                }
            });
        } else {
            // Reached for authentication values other than -1 and 0; only 1 with a real name goes
            // further. The merchant role is checked before agent, so a user holding both roles
            // gets the merchant dialog.
            if (mInfoDataBean.getAuthentication() == 1 && !mInfoDataBean.getRealname().equals("")) {
                if (mInfoDataBean.getIdentifyRoles().isMerchant()) {
                    //是商户
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_merchant_dialog, null);
                    // The merchant and agent branches inflate the same layout. They differ in
                    // prompt text, in the outside-touch setting and in what the confirm text does.
                    final TextView dismesTextView = view.findViewById(R.id.dismes_text_view);
                    final ImageView dimessImageView = view.findViewById(R.id.dimess_image_view);
                    final TextView shTextView = view.findViewById(R.id.sh_text_view);
                    // Full-screen popup with outside touch enabled; the agent and generic dialogs
                    // below disable it.
                    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // 0x80000000 is black at alpha 128. Because the
                    // popup is MATCH_PARENT in both directions, this half-transparent backdrop
                    // covers the whole screen.
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
                    // AlertDialogStyle supplies the enter and exit animation for this popup and
                    // the two that follow.
                    popupWindow.setAnimationStyle(R.style.AlertDialogStyle);
                    popupWindow.setTouchable(true);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setFocusable(true);
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    shTextView.setText("立即切换到商户身份？");
                    dimessImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    dismesTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                            // Stores 2 under USER_STATUS in preferences and opens the merchant
                            // activity. It then finishes the host activity, so back does not
                            // return to it.
                            PreferencesUtils.putInt(context, "USER_STATUS", 2);
                            startActivity(MerchantsActivity.class); //对接到商户版本
                            getActivity().finish();
                        }
                    });
                } else if (mInfoDataBean.getIdentifyRoles().isAgent()) {
                    //是代理商
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_merchant_dialog, null);
                    final TextView dismesTextView = view.findViewById(R.id.dismes_text_view);
                    final ImageView dimessImageView = view.findViewById(R.id.dimess_image_view);
                    final TextView shTextView = view.findViewById(R.id.sh_text_view);
                    // Same full-screen setup as the merchant dialog, except that outside touch is
                    // disabled.
                    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
                    popupWindow.setAnimationStyle(R.style.AlertDialogStyle);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setFocusable(true);
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    shTextView.setText("立即切换到代理商身份？");
                    dimessImageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    dismesTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                } else {
                    // Generic switch dialog for verified users who hold neither the merchant nor
                    // the agent role.
                    View view = LayoutInflater.from(context).inflate(R.layout.layout_alert_acc_dialog, null);
                    // This layout adds a confirm view and two selectable identity views alongside
                    // the cancel view.
                    final TextView dismesTextView = view.findViewById(R.id.dismes_text_view);
                    final TextView successTextView = view.findViewById(R.id.success_text_view);
                    final TextView sh_text_view = view.findViewById(R.id.sh_text_view);
                    final TextView dls_text_view = view.findViewById(R.id.dls_text_view);
                    popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    popupWindow.setBackgroundDrawable(new ColorDrawable(0x80000000));
                    popupWindow.setAnimationStyle(R.style.AlertDialogStyle);
                    popupWindow.setOutsideTouchable(false);
                    popupWindow.setFocusable(true);
                    // The dialog opens with sh_text_view highlighted, and pickedIdentity is set to
                    // 1.0 to match. The two click handlers below swap the styles and the value
                    // together, so the highlight and pickedIdentity always agree.
                    sh_text_view.setBackgroundResource(R.drawable.pop_click_item_text);
                    dls_text_view.setBackgroundResource(R.drawable.line_color_kuang);
                    sh_text_view.setTextColor(getResources().getColor(R.color.color_button_start));
                    pickedIdentity = 1.0;
                    popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
                    sh_text_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sh_text_view.setBackgroundResource(R.drawable.pop_click_item_text);
                            sh_text_view.setTextColor(getResources().getColor(R.color.color_button_start));
                            dls_text_view.setBackgroundResource(R.drawable.line_color_kuang);
                            dls_text_view.setTextColor(getResources().getColor(R.color.cl_000000));
                            pickedIdentity = 1.0;
                        }
                    });
                    dls_text_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dls_text_view.setBackgroundResource(R.drawable.pop_click_item_text);
                            dls_text_view.setTextColor(getResources().getColor(R.color.color_button_start));
                            sh_text_view.setBackgroundResource(R.drawable.line_color_kuang);
                            sh_text_view.setTextColor(getResources().getColor(R.color.cl_000000));
                            pickedIdentity = 2.0;
                        }
                    });
                    // Cancel only dismisses; pickedIdentity keeps its value until the dialog next
                    // opens and resets it.
                    dismesTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            popupWindow.dismiss();
                        }
                    });
                    successTextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (pickedIdentity == 1) {

                            } else if (pickedIdentity == 2) {

                            }
                            popupWindow.dismiss();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Closes any popup still held. For the apply dialog, dismissing also runs its listener,
        // which restores the window alpha.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void GetUserInfoSuccess(GetUserInfoResponse getUserInfoResponse) {
        // A response without data leaves every view and mInfoDataBean unchanged, but the refresh
        // is still ended below.
        if (getUserInfoResponse.getData() != null) {
            UserInfoDataBean dataBean = getUserInfoResponse.getData();
            mInfoDataBean = dataBean;
            // Name fallback: the nickname if non-empty, else the real name if non-empty, else a
            // fixed default label. For example, an empty nickname with real name "A" shows A.
            if (TextUtils.isEmpty(dataBean.getNickname())) {
                if (dataBean.getRealname().equals("")) {
                    mNickName.setText("厨乐购普通用户");
                } else {
                    mNickName.setText(dataBean.getRealname());
                }
            } else {
                mNickName.setText(dataBean.getNickname());
            }
            mImgLevelTextView.setText(dataBean.getSignature());
            // Usable points appear twice, in the header and in the top stats row. Concatenating
            // with an empty string converts each number to text for setText.
            mJfTextView.setText("" + dataBean.getPointsUsable());
            mTopJfTextView.setText("" + dataBean.getPointsUsable());
            mTopYouHuiQuanTextView.setText("" + dataBean.getCouponCount());
            mTopGuanZhuTextView.setText("" + dataBean.getShopMarks());
            mTopShouCangTextView.setText("" + dataBean.getProductMarks());
            // Skips Glide's memory cache for the avatar. The placeholder and the error image are
            // the same icon, so a missing or failed avatar looks like the loading state.
            // CenterCrop followed by CircleCrop yields a round image.
            Glide.with(getActivity())
                    .load(dataBean.getAvatar())
                    .placeholder(R.mipmap.person_error_icon)
                    .error(R.mipmap.person_error_icon)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop())).into(mAvaTerImage);

            // Only a common user with neither the agent nor the merchant role gets the open-shop
            // label. Any other role mix, including none of the three roles, gets the switch label.
            if (dataBean.getIdentifyRoles().isCommon() && !dataBean.getIdentifyRoles().isAgent() && !dataBean.getIdentifyRoles().isMerchant()) {
                mSqRzUserTextView.setText("免费开店");
            } else {
                mSqRzUserTextView.setText("切换身份");
            }

            // Label rules: 1 is verified; -1 with a real name is under review; 0 with a real name
            // is failed. Anything else, such as -1 with an empty name, is unverified.
            if (dataBean.getAuthentication() == 1) {
                mUserAuthenTextView.setText("已认证");
            } else if (dataBean.getAuthentication() == -1 && !TextUtils.isEmpty(dataBean.getRealname())) {
                mUserAuthenTextView.setText("审核中");
            } else if (dataBean.getAuthentication() == 0 && !TextUtils.isEmpty(dataBean.getRealname())) {
                mUserAuthenTextView.setText("审核失败");
            } else {
                mUserAuthenTextView.setText("未认证");
            }

            // Each order-state badge follows the same rule: hidden at zero, otherwise visible with
            // the count, so 3 unpaid orders shows 3 on the pending-payment entry.
            if (dataBean.getWaiPayCount() == 0) {
                //待付款
                mDfkRightViewText.setVisibility(View.GONE);
            } else {
                mDfkRightViewText.setVisibility(View.VISIBLE);
                mDfkRightViewText.setText("" + dataBean.getWaiPayCount());
            }

            if (dataBean.getWaitDeliveryCount() == 0) {
                //待发货
                mDfhRightViewText.setVisibility(View.GONE);
            } else {
                mDfhRightViewText.setVisibility(View.VISIBLE);
                mDfhRightViewText.setText("" + dataBean.getWaitDeliveryCount());
            }

            if (dataBean.getWaitReceiveCount() == 0) {
                //待收货
                mDshRightTextView.setVisibility(View.GONE);
            } else {
                mDshRightTextView.setVisibility(View.VISIBLE);
                mDshRightTextView.setText("" + dataBean.getWaitReceiveCount());
            }

            if (dataBean.getWaitAppraiseCount() == 0) {
                //待评价
                mDpjRightTextView.setVisibility(View.GONE);
            } else {
                mDpjRightTextView.setVisibility(View.VISIBLE);
                mDpjRightTextView.setText("" + dataBean.getWaitAppraiseCount());
            }

            // Syncs the local UserInfo record under key "1" with the server's usable points. It
            // loads the record or starts a new one, sets only the points, and writes it with
            // insertOrReplace. The application's resetUser is called after the write.
            UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
            UserInfo user = userInfoDao.load("1");
            if (user == null) {
                user = new UserInfo();
            }
            user.setPointsUsable(dataBean.getPointsUsable()); //用户积累的积分
            userInfoDao.insertOrReplace(user);
            StartApp.getApplication().resetUser();
        }
        // Runs whether or not data was present, so a pull-to-refresh always ends after a
        // successful response.
        mSmartRefreshlayout.finishRefresh();
    }

    @Override
    public void GetUserInfoError() {
        // Treats any user-info error as an expired session. It shows the message, logs out, and
        // finishes the host through a cast to MainActivity, so this fragment must be hosted by
        // MainActivity.
        showErrMsg("登录已过期，请重新登录");
        StartApp.getApplication().logout(context);
        ((MainActivity) getContext()).finishActivity();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Same login guard as onResume; with nothing to fetch the refresh ends at once.
        if (StartApp.getApplication().isLogin()) {
            // The refresh indicator then stays up until GetUserInfoSuccess calls finishRefresh;
            // GetUserInfoError does not call it.
            mPresenter.GetUserInfo();
        } else {
            mSmartRefreshlayout.finishRefresh();
        }
    }
}
