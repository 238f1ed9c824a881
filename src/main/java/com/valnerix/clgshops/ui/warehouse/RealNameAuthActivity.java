/*
 * Collects a user's real name, ID number and photos of both sides of an ID card, uploads each
 * photo as soon as it is picked, then submits the name and number through the presenter. Tapping a
 * card area records the active side in fontCard/backCard and opens a bottom popup. Choosing album
 * or camera there starts PictureSelector, and its MyResultCallback shows the cropped image and
 * starts that side's upload. The presenter reports back through GetUploadFontSuccess,
 * GetUploadBackSuccess and GetRealNameSuccess; the first two fill str_front/str_back, which the
 * save check requires. When the intent carries a non-empty RealName, the screen opens showing the
 * stored name, number and card images instead of the empty placeholders.
 */
package com.valnerix.clgshops.ui.warehouse;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.MediaUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.network.response.GetUploadImageDataResponse;
import com.valnerix.clgshops.util.GlideEngine;
import com.valnerix.clgshops.util.KeyBoard;
import com.valnerix.clgshops.view.EditTextField;

import java.io.File;
import java.util.List;

/**
 * Serves as the MVP view for RealNameAuthPresenter and also as the click listener for the popup's
 * album and camera entries.
 */
public class RealNameAuthActivity extends MVPBaseActivity<RealNameAuthContract.View, RealNameAuthPresenter> implements RealNameAuthContract.View, View.OnClickListener {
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
    private PictureCropParameterStyle mCropParameterStyle;
    private PopupWindow popupWindow;
    /**
     * After a card area is tapped, exactly one of these is true, and MyResultCallback reads them
     * to pick which image view and upload call get the photo. Both start false, so a result
     * arriving before any tap updates neither side.
     */
    boolean fontCard = false;
    boolean backCard = false;
    /**
     * Set by the upload success callbacks and cleared when that side's photo is picked again.
     * Save checks them, so an empty value means that side has not finished uploading.
     */
    private String str_front = "";
    private String str_back = "";

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_realnameauth;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Prefills only when a non-empty RealName extra is present, swapping the tap-to-add
        // layouts for image views loaded from the FontIcon and BackIcon extras. str_front and
        // str_back stay empty here, so isInputComplete still rejects a save until both sides are
        // picked and uploaded in this session.
        if (getIntent().getStringExtra("RealName") != null && !TextUtils.isEmpty(getIntent().getStringExtra("RealName"))) {
            mRealNameTextView.setText(getIntent().getStringExtra("RealName"));
            mIdCardTextView.setText(getIntent().getStringExtra("CardId"));
            mCardFrontView.setVisibility(View.GONE);
            mCardBackView.setVisibility(View.GONE);
            mCardFrontImage.setVisibility(View.VISIBLE);
            mCardBackImage.setVisibility(View.VISIBLE);
            // skipMemoryCache(true) bypasses Glide's in-memory cache for these loads; disk caching
            // is left at Glide's default.
            Glide.with(context)
                    .load(getIntent().getStringExtra("FontIcon"))
                    .error(R.mipmap.shop_bott_icon)
                    .placeholder(R.mipmap.shop_bott_icon)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(mCardFrontImage);
            Glide.with(context)
                    .load(getIntent().getStringExtra("BackIcon"))
                    .error(R.mipmap.shop_bott_icon)
                    .placeholder(R.mipmap.shop_bott_icon)
                    .skipMemoryCache(true)
                    .centerCrop()
                    .into(mCardBackImage);
        }
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("实名认证");
        // The right-hand title text acts as the save button; its clicks reach onViewClicked
        // through the binding class.
        mRightTitleTextView.setVisibility(View.VISIBLE);
        mRightTitleTextView.setText("保存");
    }

    @OnClick({R.id.btn_back, R.id.card_front, R.id.card_back, R.id.right_title_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title_text:
                // Submission happens only when every check in isInputComplete passes. Its error
                // message has already been shown when it returns false.
                if (!isInputComplete()) {
                    break;
                } else {
                    // Sends the trimmed name and ID number with a fixed type of 1.
                    mPresenter.UserRealNameAuthData(mRealNameTextView.getText().toString().trim(),
                            mIdCardTextView.getText().toString().trim(), 1);
                }
                break;
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.card_front:
                // The side flags must be set before the popup opens, because the picker result
                // arrives later and is routed by them.
                fontCard = true;
                backCard = false;
                initPopupWindow();
                break;
            case R.id.card_back:
                fontCard = false;
                backCard = true;
                initPopupWindow();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message per
     * tap. The ID number needs at least 18 characters: 17 fails and 18 passes, and longer input is
     * not rejected here. The photo checks pass only after the matching upload success callback has
     * stored a non-empty value.
     */
    private boolean isInputComplete() {
        if (TextUtils.isEmpty(mRealNameTextView.getText().toString())) {
            showErrMsg("请输入您的真实姓名");
            return false;
        }

        if (TextUtils.isEmpty(mIdCardTextView.getText().toString())) {
            showErrMsg("请输入您的身份证号");
            return false;
        }

        if (mIdCardTextView.getText().toString().length() < 18) {
            showErrMsg("身份证号输入有误");
            return false;
        }

        if (TextUtils.isEmpty(str_front)) {
            showErrMsg("请上传身份证正面照");
            return false;
        }

        if (TextUtils.isEmpty(str_back)) {
            showErrMsg("请上传身份证反面照");
            return false;
        }

        return true;
    }

    /**
     * Builds a new popup on every call and stores it in popupWindow, so onClick and PicturesView
     * always dismiss the latest one.
     */
    private void initPopupWindow() {
        View popueView = LayoutInflater.from(context).inflate(R.layout.view_head_pictures, null);//加载菜单布局
        AppCompatTextView albumText = popueView.findViewById(R.id.xiangce_text);
        AppCompatTextView cameraText = popueView.findViewById(R.id.xiangji_text);
        /**
         * 宽度和高度分别是指这个PopWindow的宽度和高度
         */
        popupWindow = new PopupWindow(popueView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);//设置菜单外其他地方点击无效
        popupWindow.setFocusable(true);//指定PopWindow的获焦效果
        // The activity window is dimmed to 0.7 alpha while the popup shows. The dismiss listener
        // below restores 1f, so any dismissal, including back press on this focusable popup,
        // undims the screen.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;//设置透明度
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        /**
         * parent -- 父窗体，表示此PopWindow依赖于哪个布局；
         * Gravity -- 指定PopWindow的弹出的位置；
         * x -- 相对于原点横坐标的偏移量；
         * y -- 相对于原点纵坐标的偏移量；
         */
        popupWindow.showAtLocation(popueView, Gravity.BOTTOM, 0, 0);
        // Listeners are attached after showing, and both entries route to this activity's onClick.
        albumText.setOnClickListener(this);
        cameraText.setOnClickListener(this);
    }

    /**
     * Handles only the two popup entries. The album path starts the picker and then dismisses the
     * popup. The camera path is already dismissed inside PicturesView, so the second dismiss here
     * does nothing on a window that is no longer showing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.xiangce_text:
                PicturesImageView();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.xiangji_text:
                PicturesView(true);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    //相册
    private void PicturesImageView() {
        // Opens the gallery for images only, one picture at a time, with the in-grid camera entry
        // off. The chosen picture is cropped (free-style, starting at 3:2) and compressed before
        // MyResultCallback receives it.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .isWeChatStyle(false)
                .isUseCustomCamera(false)
                .setLanguage(-1)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(-1)
                .isWithVideoImage(false)
                .isMaxSelectEnabledMask(true)
                .setQuerySandboxDirectory(createCustomCameraOutPath())
                .isGetOnlySandboxDirectory(false)
                .setCustomCameraFeatures(259)
                .setCaptureLoadingColor(ContextCompat.getColor(getContext(), R.color.cl_7D7DFF))
                .maxSelectNum(1)
                .minSelectNum(1)
                .maxVideoSelectNum(0)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .isDisplayOriginalSize(true)
                .isEditorImage(true)
                .selectionMode(1)
                .isSingleDirectReturn(false)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .setCameraImageFormat(".jpeg")
                .setCameraVideoFormat(".mp4")
                .setCameraAudioFormat(".amr")
                .isEnableCrop(true)
                .isCompress(true)
                .synOrAsy(false)
                .withAspectRatio(3, 2)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .isCropDragSmoothToCenter(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback());
    }

    /**
     * Opens the camera directly and writes shots to the same Sandbox folder the gallery queries.
     * Photos then go through crop and compression at compressQuality 60. The isCamera argument
     * only sets the picker's camera-entry flag.
     */
    private void PicturesView(boolean isCamera) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofAll())
                .theme(R.style.picture_white_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(getWhiteStyle())
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .maxSelectNum(1)
                .isUseCustomCamera(false)
                .setOutputCameraPath(createCustomCameraOutPath())
                .setQuerySandboxDirectory(createCustomCameraOutPath())
                .isGetOnlySandboxDirectory(false)
                .minSelectNum(1)
                .selectionMode(1)
                .isPreviewImage(true)
                .isCamera(isCamera)
                .isAndroidQTransform(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(60)
                .withAspectRatio(3, 2)
                .freeStyleCropEnabled(true)
                .freeStyleCropMode(0)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .isAutoScalePreviewImage(true)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(new MyResultCallback());
    }

    /**
     * Receives picked media from both picker paths and hands each item to whichever card side is
     * active.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // A zero width or height means the picker supplied no dimensions, so they are read
                // from the file at getPath(). An item that is neither image nor video keeps its
                // zeros.
                if (media.getWidth() == 0 || media.getHeight() == 0) {
                    if (PictureMimeType.isHasImage(media.getMimeType())) {
                        MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(media.getPath());
                        media.setWidth(imageExtraInfo.getWidth());
                        media.setHeight(imageExtraInfo.getHeight());
                    } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                        MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(PictureAppMaster.getInstance().getAppContext(), media.getPath());
                        media.setWidth(videoExtraInfo.getWidth());
                        media.setHeight(videoExtraInfo.getHeight());
                    }
                }
                // The preview loads getCutPath, the cropped file. The upload passes the whole
                // LocalMedia for the front side but only getCompressPath for the back.
                if (fontCard) {
                    mCardFrontView.setVisibility(View.GONE);
                    mCardFrontImage.setVisibility(View.VISIBLE);
                    Glide.with(RealNameAuthActivity.this)
                            .load(media.getCutPath())
                            .centerCrop()
                            .placeholder(R.mipmap.ic_launcher)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mCardFrontImage);
                    // Clearing the stored value first means isInputComplete will not accept this
                    // side on an older upload while the new one is still in flight.
                    str_front = "";
                    mPresenter.UploadFontFile(media);
                } else if (backCard) {
                    mCardBackView.setVisibility(View.GONE);
                    mCardBackImage.setVisibility(View.VISIBLE);
                    Glide.with(RealNameAuthActivity.this)
                            .load(media.getCutPath())
                            .centerCrop()
                            .placeholder(R.mipmap.ic_launcher)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(mCardBackImage);
                    str_back = "";
                    mPresenter.UploadBackFile(media.getCompressPath());
                }
            }

        }

        /**
         * Cancelling leaves the images, side flags and stored upload values unchanged.
         */
        @Override
        public void onCancel() {

        }
    }

    /**
     * Builds the white theme for the camera picker. As a side effect it assigns
     * mCropParameterStyle from the same colours and status-bar flag, and PicturesView passes that
     * value right after this call.
     */
    private PictureParameterStyle getWhiteStyle() {
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.isChangeStatusBarFontColor = true;
        pictureParameterStyle.isOpenCompletedNumStyle = false;
        pictureParameterStyle.isOpenCheckNumStyle = false;
        pictureParameterStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        pictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;
        pictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        pictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;
        pictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.cl_000000);
        pictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.cl_000000);
        pictureParameterStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        pictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa);
        pictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        pictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        pictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        pictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        pictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        pictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        pictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        pictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        pictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.cl_ffffff),
                ContextCompat.getColor(getContext(), R.color.cl_ffffff),
                ContextCompat.getColor(getContext(), R.color.cl_000000),
                pictureParameterStyle.isChangeStatusBarFontColor);
        return pictureParameterStyle;
    }

    /**
     * Returns the Sandbox folder under the app's external Pictures directory with a trailing
     * separator, creating the folder when absent; for example, /x/Pictures yields
     * /x/Pictures/Sandbox/.
     */
    private String createCustomCameraOutPath() {
        File externalFilesDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * Shows the upload message and stores the value the server returned for the front side. This
     * is the only place str_front becomes non-empty, which unblocks that check in isInputComplete.
     */
    @Override
    public void GetUploadFontSuccess(GetUploadImageDataResponse response) {
        showErrMsg("上传成功");
        str_front = response.getData();
    }

    /**
     * Does the same as the front callback for str_back, the last value the save check waits for.
     */
    @Override
    public void GetUploadBackSuccess(GetUploadImageDataResponse response) {
        showErrMsg("上传成功");
        str_back = response.getData();
    }

    /**
     * Called once the submission succeeds; it shows the waiting message and then closes the
     * screen.
     */
    @Override
    public void GetRealNameSuccess() {
        showErrMsg("实名完成，等待审核");
        finishActivity();
    }

    /**
     * On each finger-down, the event and the current focus go to KeyBoard.hideKeyboard. The event
     * is then passed on unchanged, so the touched view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前焦点
            View v = getCurrentFocus();
            //调用方法判断是否需要隐藏键盘
            KeyBoard.hideKeyboard(event, v, RealNameAuthActivity.this);
        }
        return super.dispatchTouchEvent(event);
    }
}
