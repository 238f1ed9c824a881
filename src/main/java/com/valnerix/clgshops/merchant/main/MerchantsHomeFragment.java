/*
 * Shows the merchant home dashboard through two chained requests. Setup asks the presenter for
 * shop user info. When that info arrives with data, the fragment loads the avatar, stores the user
 * and shop ids in the local user record, resets the application's user and only then requests the
 * order board. The board response fills ten text views with order counts and daily figures. If the
 * user info has no data or fails, the board is never requested.
 */
package com.valnerix.clgshops.merchant.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseFragment;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.greendao.UserInfoDao;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.network.response.GetShopOrderListDataResponse;
import com.valnerix.clgshops.network.response.GetShopUserInfoResponse;

public class MerchantsHomeFragment extends MVPBaseFragment<MerchantsHomeContract.View, MerchantsHomePresenter> implements MerchantsHomeContract.View {
    @BindView(R.id.rounded_image_icon)
    RoundedImageView mRoundedImageIcon;
    @BindView(R.id.dfk_text)
    AppCompatTextView mDfkOrderTextView;
    @BindView(R.id.dfh_text)
    AppCompatTextView mDfhOrderTextView;
    @BindView(R.id.yfh_text)
    AppCompatTextView mYfhOrderTextView;
    @BindView(R.id.dpj_text)
    AppCompatTextView mDpjOrderTextView;
    @BindView(R.id.sh_text)
    AppCompatTextView mShOrderTextView;
    @BindView(R.id.todayOrder)
    AppCompatTextView mTodayOrderTextView;
    @BindView(R.id.todayVisitor)
    AppCompatTextView mTodayVisitorTextView;
    @BindView(R.id.yesterdayVisitor)
    AppCompatTextView mYestDayVisitorTextView;
    @BindView(R.id.yesterdayPay)
    AppCompatTextView mYestDayPayTextView;
    @BindView(R.id.yesterdayOrder)
    AppCompatTextView mYestdayOrderTextView;

    @Override
    protected int onSetContentViewId() {
        return R.layout.fragment_home_merchants;
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Only the user info is requested here; the board request follows from its success
        // callback.
        mPresenter.GetShopUserInfo();
    }

    @Override
    public void GetShopUserInfoSuccess(GetShopUserInfoResponse getShopUserInfoResponse) {
        // Null data ends the chain here, with no avatar load, no database write and no board
        // request.
        if (getShopUserInfoResponse.getData() != null) {
            GetShopUserInfoResponse.DataDTO dataDTO = getShopUserInfoResponse.getData();

            // The same icon serves as the placeholder while loading and as the fallback on error;
            // centerCrop fills the rounded view.
            Glide.with(context).load(dataDTO.getAvatar())
                    .error(R.mipmap.person_error_icon)
                    .centerCrop()
                    .placeholder(R.mipmap.person_error_icon)
                    .into(mRoundedImageIcon);


            UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
            // The local user record is stored under key "1"; when no row exists yet, a new object
            // is filled and written instead.
            UserInfo userInfo = userInfoDao.load("1");
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            userInfo.setLoginStatus("0");
            // String.valueOf turns the numeric ids into text, so a user id of 42 is stored as
            // "42".
            userInfo.setUserID(String.valueOf(dataDTO.getUserId()));
            userInfo.setShopId(String.valueOf(dataDTO.getId()));
            // insertOrReplace overwrites any existing row with the same key rather than adding a
            // duplicate.
            userInfoDao.insertOrReplace(userInfo);
            // Runs after the write, so the saved ids are already in the database when the
            // application resets its user.
            StartApp.getApplication().resetUser();
            // Chaining the board request here means it goes out only after the ids have been
            // saved.
            mPresenter.GetOrderListData();
        }


    }

    @Override
    public void GetOrderListDataSuccess(GetShopOrderListDataResponse getShopOrderListDataResponse) {
        GetShopOrderListDataResponse.DataDTO dataDTO = getShopOrderListDataResponse.getData();
        // As with the user info, null data leaves the counts as they are.
        if (dataDTO == null) {
            return;
        }
        // Concatenating with "" passes text rather than an int, because TextView.setText(int)
        // would treat the number as a resource id; a waitPay of 3 shows "3".
        mDfkOrderTextView.setText("" + dataDTO.getWaitPay());
        mDfhOrderTextView.setText("" + dataDTO.getWaitDeliver());
        mYfhOrderTextView.setText("" + dataDTO.getWaitReceive());
        mDpjOrderTextView.setText("" + dataDTO.getWaitAppraise());
        mShOrderTextView.setText("" + dataDTO.getWaitService());

        // The daily figures come from the same response as the pending counts above.
        mTodayOrderTextView.setText("" + dataDTO.getTodayOrder());
        mTodayVisitorTextView.setText("" + dataDTO.getTodayVisitor());
        mYestDayVisitorTextView.setText("" + dataDTO.getYesterdayVisitor());
        mYestDayPayTextView.setText("" + dataDTO.getYesterdayPay());
        mYestdayOrderTextView.setText("" + dataDTO.getYesterdayOrder());

    }

    @OnClick({R.id.my_order_dsh, R.id.my_order_dls, R.id.my_spgl_button, R.id.my_order_yygj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_order_dsh:
                break;
            case R.id.my_order_dls:
                break;
            case R.id.my_spgl_button:
                break;
            case R.id.my_order_yygj:
                break;
        }
    }
}
