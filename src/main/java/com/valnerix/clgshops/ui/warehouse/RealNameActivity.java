/*
 * Shows the real-name verification screen, which can switch to a read-only display of an existing
 * verification. On setup, a non-empty "RealName" extra in the launching intent fills the name and
 * ID fields from the "RealName" and "CardId" extras and makes them unfocusable. It also hides the
 * photo-picker areas and loads the "FontIcon" and "BackIcon" URLs into the two card images with
 * Glide. Without that extra the form stays as the layout defines it. Clicks arrive through
 * onViewClicked, and every touch-down first passes through the keyboard helper before normal
 * dispatch.
 */
package com.valnerix.clgshops.ui.warehouse;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.EditTextField;

public class RealNameActivity extends MVPBaseActivity  {

    @BindView(R.id.right_title_text)
    AppCompatTextView mRightTitleTextView;
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.realname_text)
    EditTextField mRealNameTextView;
    @BindView(R.id.idcard_text)
    EditTextField mIdCardTextView;
    @BindView(R.id.Linear_view1)
    LinearLayout mCardFrontView;
    @BindView(R.id.Linear_view2)
    LinearLayout mCardBackView;
    @BindView(R.id.image_view_round)
    RoundedImageView mCardFrontImage;
    @BindView(R.id.image_view_back)
    RoundedImageView mCardBackImage;

    private PopupWindow popupWindow;

    boolean fontCard = false;
    boolean backCard = false;

    private String str_front = "";
    private String str_back = "";

    private PictureCropParameterStyle mCropParameterStyle;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_realnameauth;
    }

    /**
     * 已实名时显示传入的姓名、证件号和证件照片，并禁止编辑
     */
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // TextUtils.isEmpty also covers null, so both checks together mean a missing extra or an
        // empty "" extra leaves the form editable; only a non-empty name switches to read-only
        // mode.
        if (getIntent().getStringExtra("RealName") != null&&!TextUtils.isEmpty(getIntent().getStringExtra("RealName"))) {
            // Focus is cleared before focusability is turned off so neither field keeps the cursor
            // it may already hold; setFocusable(false) then stops it from being regained.
            mRealNameTextView.clearFocus();
            mIdCardTextView.clearFocus();
            mRealNameTextView.setFocusable(false);
            mIdCardTextView.setFocusable(false);
            mRealNameTextView.setText(getIntent().getStringExtra("RealName"));
            mIdCardTextView.setText(getIntent().getStringExtra("CardId"));
            // The upload containers are swapped for the image views so the stored card photos take
            // their place.
            mCardFrontView.setVisibility(View.GONE);
            mCardBackView.setVisibility(View.GONE);
            mCardFrontImage.setVisibility(View.VISIBLE);
            mCardBackImage.setVisibility(View.VISIBLE);
            // shop_bott_icon shows while loading and on failure, including when the URL extra is
            // absent; skipMemoryCache(true) bypasses Glide's in-memory cache, so each time the
            // screen opens the image is fetched again from the disk cache or network.
            Glide.with(context).load(getIntent().getStringExtra("FontIcon"))
                    .error(R.mipmap.shop_bott_icon).placeholder(R.mipmap.shop_bott_icon).skipMemoryCache(true).centerCrop().into(mCardFrontImage);

            Glide.with(context).load(getIntent().getStringExtra("BackIcon"))
                    .error(R.mipmap.shop_bott_icon).placeholder(R.mipmap.shop_bott_icon).skipMemoryCache(true).centerCrop().into(mCardBackImage);

            // Clearing the listeners makes taps on the locked fields do nothing.
            mRealNameTextView.setOnClickListener(null);
            mIdCardTextView.setOnClickListener(null);
        }
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("实名认证");
    }

    @OnClick({R.id.btn_back, R.id.right_title_text, R.id.card_front, R.id.card_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.btn_back:
                // The back button is the one id here that closes the screen.
                finishActivity();
                break;
            case R.id.right_title_text:
            case R.id.card_front:
            case R.id.card_back:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN triggers the check, so it runs once per gesture rather than on every
        // move event; the event and the currently focused view go to KeyBoard.hideKeyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            KeyBoard.hideKeyboard(ev, getCurrentFocus(), RealNameActivity.this);
        }
        // The event is always passed on to the superclass, so child views still receive the touch
        // after the keyboard handling.
        return super.dispatchTouchEvent(ev);
    }
}
