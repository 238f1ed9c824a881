/*
 * Shows and edits a user profile: the UserInfoDataBean passed in the intent fills the avatar,
 * nickname, signature and real-name status, and onSetEntry then asks the presenter for fresh data,
 * which GetUserInfoSuccess writes over the nickname and signature. Tapping the avatar opens a
 * bottom popup whose two entries launch PictureSelector either as a gallery or as a camera.
 * MyResultCallback previews the cropped file and hands its path to the presenter, whose reply
 * reaches GetUserImageSuccess. The save action sends the edited nickname and signature through
 * GetInfoUpload. The popup and the crop style are kept in fields so the click handler can close
 * the popup and getWhiteStyle can build the crop style just before the camera launch reads it.
 */
package com.valnerix.clgshops.ui.setting.info;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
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
import com.valnerix.clgshops.bean.UserInfoDataBean;
import com.valnerix.clgshops.network.response.GetUserInfoResponse;
import com.valnerix.clgshops.pay.alipay.AliPayResponse;
import com.valnerix.clgshops.ui.setting.infosing.InformationSettingActivity;
import com.valnerix.clgshops.ui.warehouse.RealNameActivity;
import com.valnerix.clgshops.util.GlideEngine;
import com.valnerix.clgshops.util.KeyBoard;

import java.io.File;
import java.util.List;

/**
 * 个人信息
 */
public class InformationActivity extends MVPBaseActivity<InformationContract.View, InformationPresenter>
        implements InformationContract.View, View.OnClickListener {

    /**
     * Butter Knife fields filled by InformationActivity_ViewBinding; each id must exist in
     * activity_information, or binding throws when the screen is created.
     */
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.right_title_text)
    AppCompatTextView mRightTitleTextView;
    @BindView(R.id.iv_person_data_avatar)
    RoundedImageView mIvPersonDataAvatar;
    /**
     * Editable in place; its current text is what the save action sends as the nickname.
     */
    @BindView(R.id.nick_name_text)
    AppCompatEditText mNickNameTextView;
    /**
     * Not edited here; its text changes only through the result for request 300 or through a
     * presenter reply.
     */
    @BindView(R.id.signature)
    AppCompatTextView mSignatureTextView;
    @BindView(R.id.real_name_auth)
    AppCompatTextView mRealNameAuthTextView;

    /**
     * Profile read from the "m_User_Info" extra and also the source of the real-name details
     * forwarded to RealNameActivity; GetUserInfoSuccess does not replace it, so those details stay
     * as they were at launch.
     */
    private UserInfoDataBean mUserInfoData;

    /**
     * Replaced on each avatar tap; kept so the option handlers can close the popup that is
     * currently shown.
     */
    private PopupWindow popupWindow;
    /**
     * Written by getWhiteStyle and read by PicturesView; it is null until getWhiteStyle first
     * runs.
     */
    private PictureCropParameterStyle mCropParameterStyle;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_information;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        // Every line below reads this bean, so the extra must hold a UserInfoDataBean.
        mUserInfoData = (UserInfoDataBean) getIntent().getSerializableExtra("m_User_Info");
        mRightTitleTextView.setVisibility(View.VISIBLE);
        mRightTitleTextView.setText("保存");
        mTitleView.setText("个人信息");

        // skipMemoryCache makes Glide load the image again instead of reusing a copy from its
        // memory cache, and CenterCrop followed by CircleCrop turns it into a round avatar; the
        // placeholder shows while loading and also on failure.
        Glide.with(context)
                .load(mUserInfoData.getAvatar())
                .placeholder(R.mipmap.person_error_icon)
                .error(R.mipmap.person_error_icon)
                .skipMemoryCache(true)
                .centerCrop()
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(mIvPersonDataAvatar);

        mNickNameTextView.setText(mUserInfoData.getNickname());
        mSignatureTextView.setText(mUserInfoData.getSignature());

        // Only -1 and 1 are mapped; any other value leaves whatever text the layout gives
        // real_name_auth.
        if (mUserInfoData.getAuthentication() == -1) {
            mRealNameAuthTextView.setText("未认证");
        } else if (mUserInfoData.getAuthentication() == 1) {
            mRealNameAuthTextView.setText("已认证");
        }
    }

    @Override
    protected void onSetEntry() {
        // The reply is handled in GetUserInfoSuccess, which overwrites the nickname and signature
        // taken from the intent.
        mPresenter.GetUserInfo();
    }

    /**
     * Reached through the listeners that InformationActivity_ViewBinding attaches to these five
     * ids; a case for an id not listed here would never run.
     */
    @OnClick({R.id.btn_back, R.id.right_title_text, R.id.qianming_ics, R.id.real_layout, R.id.fl_person_data_avatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.fl_person_data_avatar:
                initPopupWindow();
                break;
            case R.id.qianming_ics:
                // Request code 300 is the value onActivityResult checks to take the edited
                // signature back; the current signature goes along under the "qianming" extra.
                Intent intent = new Intent(InformationActivity.this, InformationSettingActivity.class);
                intent.putExtra("qianming", mSignatureTextView.getText().toString().trim());
                startActivityForResult(intent, 300);
                break;
            case R.id.real_layout:
                // Sends the real-name details from the launch-time profile, not from a later
                // presenter refresh.
                startActivity(new Intent(context, RealNameActivity.class)
                        .putExtra("RealName", mUserInfoData.getRealname())
                        .putExtra("CardId", mUserInfoData.getIdcard())
                        .putExtra("FontIcon", mUserInfoData.getIdcardFront())
                        .putExtra("BackIcon", mUserInfoData.getIdcardBack()));
                break;
            case R.id.right_title_text:
                // Both texts are trimmed, so leading and trailing spaces are stripped before they
                // reach the presenter.
                mPresenter.GetInfoUpload(2, mNickNameTextView.getText().toString().trim(), mSignatureTextView.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not tested, so any return that carries data replaces the signature with
        // "qianm_text"; if that extra is absent, getStringExtra gives null and the text view shows
        // empty.
        if (requestCode == 300 && data != null) {
            mSignatureTextView.setText(data.getStringExtra("qianm_text"));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs on each new touch before any view sees it: the focused view and the event go to
        // KeyBoard.hideKeyboard, and the event is then dispatched as usual so taps still reach
        // their targets.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            KeyBoard.hideKeyboard(ev, v, InformationActivity.this);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void GetInfoEditSuccess() {
        // showErrMsg is also used for success messages.
        showErrMsg("修改成功");
    }

    @Override
    public void GetUserInfoSuccess(GetUserInfoResponse mResponse) {
        // A response without data leaves the views as they are; only nickname and signature are
        // refreshed, not the avatar or the real-name status.
        if (mResponse.getData() != null) {
            UserInfoDataBean mData = mResponse.getData();
            mNickNameTextView.setText(mData.getNickname());
            mSignatureTextView.setText(mData.getSignature());
        }
    }

    @Override
    public void GetUserImageSuccess(AliPayResponse mResponse) {
        showErrMsg("修改成功");

        // The reply's data is loaded as the new avatar source, replacing the local preview that
        // MyResultCallback showed.
        Glide.with(context)
                .load(mResponse.getData())
                .placeholder(R.mipmap.person_error_icon)
                .error(R.mipmap.person_error_icon)
                .skipMemoryCache(true)
                .centerCrop()
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(mIvPersonDataAvatar);
    }

    /**
     * 弹窗头像
     */
    private void initPopupWindow() {
        View windowView = LayoutInflater.from(context).inflate(R.layout.view_head_pictures, null);// 实例化popupWindow布局
        AppCompatTextView mXiangceText = windowView.findViewById(R.id.xiangce_text);// 相册
        AppCompatTextView mXiangjiText = windowView.findViewById(R.id.xiangji_text);// 相机

        // Full width and wrapped height, shown at the bottom below; focusable so it takes focus
        // while open.
        popupWindow = new PopupWindow(windowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 创建popupWindow对象
        popupWindow.setOutsideTouchable(false);// 设置true点击popupWindow以外的屏幕区域会导致popupWindow消失
        popupWindow.setFocusable(true);// 设置焦点为true
        // Dims the whole activity window to 70% opacity while the popup is open; only the dismiss
        // listener restores 1, so the popup must be closed through dismiss.
        WindowManager.LayoutParams params = getWindow().getAttributes();// 设置背景变暗
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {// 设置popupWindow隐藏时背景恢复原样
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.showAtLocation(windowView, Gravity.BOTTOM, 0, 0);// 从底部弹出
        // Both options report to this activity's onClick, which tells them apart by id.
        mXiangceText.setOnClickListener(this);// 相册点击事件
        mXiangjiText.setOnClickListener(this);// 相机点击事件
    }

    @Override
    public void onClick(View v) {
        // Both branches close the popup, and its dismiss listener restores the window opacity.
        switch (v.getId()) {
            case R.id.xiangce_text:// 相册
                PicturesImageView();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
            case R.id.xiangji_text:// 相机
                PicturesView(true);
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with editing, compression and a draggable crop
     * frame that starts at 3:2; the camera button is hidden here, so capturing a photo goes only
     * through PicturesView. The result arrives in MyResultCallback.
     */
    private void PicturesImageView() {
        PictureSelector.create(InformationActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectTotalStyle())// 设置PictureSelector样式<选择照片风格，多图选择时底部风格>
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))// 设置窗口活动过渡样式
                .isWeChatStyle(false)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .setLanguage(-1)// 设置语言
                .isPageStrategy(true)// 是否开启分页策略
                .setRecyclerAnimationMode(-1)// 列表动画效果
                .isWithVideoImage(false)// 是否可以同时选择视频和图片
                .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层效果
                .setQuerySandboxDirectory(createCustomCameraOutPath())// 设置查询的沙盒目录
                .isGetOnlySandboxDirectory(false)// 是否只获取沙盒目录下的资源
                .setCustomCameraFeatures(259)// 自定义相机按钮状态
                .setCaptureLoadingColor(ContextCompat.getColor(getContext(), R.color.cl_7D7DFF))// 拍照加载进度颜色
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .maxVideoSelectNum(0)// 视频最大选择数量
                .imageSpanCount(4)// 每行显示个数
                .isReturnEmpty(false)// 未选择时是否可以完成
                .isAndroidQTransform(true)// 兼容Android Q 选择页面和预览页面
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置屏幕方向
                .isOriginalImageControl(false)// 是否开启原图功能
                .isDisplayOriginalSize(true)// 预览原图大小
                .isEditorImage(true)// 图片是否可编辑
                .renameCompressFile(System.currentTimeMillis() + ".png")// 压缩文件重命名
                .renameCropFileName(System.currentTimeMillis() + ".png")// 裁剪文件重命名
                .selectionMode(1)// 单选
                .isSingleDirectReturn(false)// 单选时是否直接返回
                .isPreviewImage(true)// 是否可预览图片
                .isPreviewVideo(false)// 是否可预览视频
                .isEnablePreviewAudio(false)// 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击缩放效果
                .imageFormat(".png")// 拍照/裁剪图片格式
                .setCameraImageFormat(PictureMimeType.ofPNG())
                .setCameraVideoFormat(".mp4")
                .setCameraAudioFormat(".amr")
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .synOrAsy(false)// 压缩开启同步或异步 true为异步false为同步
                .withAspectRatio(3, 2)// 裁剪比例
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .isCropDragSmoothToCenter(true)// 裁剪框拖动时图片自动跟随居中
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 非圆形裁剪时可选
                .showCropGrid(true)// 是否显示裁剪矩形网格 非圆形裁剪时可选
                .isOpenClickSound(false)// 是否开启点击声音

                .cutOutQuality(90)// 裁剪输出质量 默认100
                .cutCompressFormat(Bitmap.CompressFormat.PNG.name())// 裁剪压缩格式 PNG或JPEG

                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback());
    }

    /**
     * Launches the camera with single selection, PNG capture named after the current time in
     * milliseconds, a 3:2 draggable crop and compression at quality 60; isCamera only sets whether
     * the capture button shows.
     */
    private void PicturesView(boolean isCamera) {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        // The chain runs left to right, so setPictureStyle(getWhiteStyle()) finishes before
        // setPictureCropStyle reads mCropParameterStyle, which getWhiteStyle has just built;
        // moving the crop style earlier in the chain would pass null on the first launch.
        PictureSelector.create(InformationActivity.this)
                .openCamera(PictureMimeType.ofAll())
                .theme(R.style.picture_white_style)// 主题样式设置
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(getWhiteStyle())
                .setPictureCropStyle(mCropParameterStyle)
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .maxSelectNum(1)// 最大图片选择数量
                .isUseCustomCamera(false)
                .setOutputCameraPath(createCustomCameraOutPath())
                .setQuerySandboxDirectory(createCustomCameraOutPath())
                .isGetOnlySandboxDirectory(false)
                .minSelectNum(1)// 最小选择数量
                .selectionMode(1)// 单选
                .setCameraImageFormat(PictureMimeType.ofPNG())// 拍照图片格式
                .cameraFileName(System.currentTimeMillis() + ".png")// 拍照文件命名
                .isCamera(isCamera)// 是否显示拍照按钮
                .isPreviewImage(true)
                .isAndroidQTransform(true)// 兼容Android Q 选择页面和预览页面
                .isEnableCrop(true)// 是否裁剪
                .isCompress(true)// 是否压缩
                .compressQuality(60)// 图片压缩后输出质量 0~ 100

                .withAspectRatio(3, 2)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .freeStyleCropMode(0)// 设置裁剪框拖拽模式
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪框
                .showCropGrid(true)// 是否显示裁剪框网格
                .isOpenClickSound(false)// 是否开启点击声音
                .isAutoScalePreviewImage(true)// 预览图片是否自动缩放
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .forResult(new MyResultCallback());
    }

    /**
     * Receives the picker result for both the gallery launch and the camera launch.
     */
    private class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(List<LocalMedia> result) {
            for (LocalMedia media : result) {
                // A zero width or height is filled by measuring the file at getPath with the image
                // or the video helper; other MIME types keep their zeros.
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

                // Shows the cropped file at once as a local preview; getCutPath is used because
                // both launch configurations enable cropping.
                Glide.with(context)
                        .load(media.getCutPath())
                        .placeholder(R.mipmap.person_error_icon)
                        .error(R.mipmap.person_error_icon)
                        .skipMemoryCache(true)
                        .centerCrop()
                        .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                        .into(mIvPersonDataAvatar);

                // Uploads the same cropped path; with single selection, each result gives one item
                // and one upload.
                mPresenter.UploadUserImageFile(media.getCutPath());
            }
        }

        /**
         * Cancelling leaves the current avatar and profile unchanged.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * Returns the "Sandbox" folder under the app's external Pictures directory, creating it if it
     * does not exist, with a trailing separator; both launches use it as the sandbox query folder,
     * and the camera launch also writes its captures there.
     */
    private String createCustomCameraOutPath() {
        File rootDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File folderDir = new File(rootDir.getAbsolutePath(), "Sandbox");
        if (!folderDir.exists()) {
            folderDir.mkdirs();
        }
        return folderDir.getAbsolutePath() + File.separator;
    }

    /**
     * Builds the white picker theme for the camera screen and, as a side effect, the matching crop
     * style in mCropParameterStyle that PicturesView reads next in its chain.
     */
    private PictureParameterStyle getWhiteStyle() {
        // 白色主题风格
        PictureParameterStyle whiteStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白字体)
        whiteStyle.isChangeStatusBarFontColor = true;
        // 是否开启右下角已完成(0/9)风格
        whiteStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        whiteStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        whiteStyle.pictureStatusBarColor = Color.parseColor("#FFFFFF");
        // 设置标题栏背景色
        whiteStyle.pictureTitleBarBackgroundColor = Color.parseColor("#FFFFFF");
        // 设置相册Activity标题栏背景样式 箭头向上
        whiteStyle.pictureTitleUpResId = R.drawable.picture_icon_orange_arrow_up;
        // 设置相册Activity标题栏背景样式 箭头向下
        whiteStyle.pictureTitleDownResId = R.drawable.picture_icon_orange_arrow_down;
        // 设置相册列表勾选圆点样式 样式是圆点
        whiteStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 设置相册Activity左边返回箭头样式 是个箭头
        whiteStyle.pictureLeftBackIcon = R.drawable.picture_icon_back_arrow;
        // 设置相册标题栏字体颜色
        whiteStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.cl_000000);
        // 设置相册右边取消按钮字体颜色
        whiteStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.cl_000000);
        // 设置相册文件夹列表条目背景样式
        whiteStyle.pictureAlbumStyle = R.drawable.picture_new_item_select_bg;
        // 设置相册列表选中样式
        whiteStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 设置相册列表底部背景色
        whiteStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa);
        // 设置相册列表勾选数字背景样式
        whiteStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 设置相册列表预览按钮可点击字体颜色
        whiteStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 设置相册列表预览按钮不可点击字体颜色
        whiteStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 设置相册列表已完成按钮字体颜色
        whiteStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 设置相册列表未完成按钮字体颜色
        whiteStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_9b);
        // 设置预览界面底部背景色
        whiteStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 设置相册原图Check样式
        whiteStyle.pictureOriginalControlStyle = R.drawable.picture_original_checkbox;
        // 设置相册原图字体颜色
        whiteStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.picture_color_53575e);
        //设置外部预览界面删除按钮样式
        whiteStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_black_delete;
        //设置外部预览删除按钮是否显示隐藏
        whiteStyle.pictureExternalPreviewGonePreviewDelete = true;
        // Crop-screen colours come from the white and black palette entries and share the
        // status-bar font flag with the picker theme.
        mCropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(getContext(), R.color.cl_ffffff),
                ContextCompat.getColor(getContext(), R.color.cl_ffffff),
                ContextCompat.getColor(getContext(), R.color.cl_000000),
                whiteStyle.isChangeStatusBarFontColor);

        return whiteStyle;
    }

}
