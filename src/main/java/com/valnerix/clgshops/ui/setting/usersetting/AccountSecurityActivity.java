/*
 * Account security screen: it shows the bound WeChat nickname, opens the password change screen
 * and runs the WeChat bind, WeChat unbind and account deletion flows. Unbinding and deletion each
 * ask for confirmation in a MyAlertDialog and then call the presenter. The presenter's success
 * callbacks update local state: unbinding clears the stored WeChat fields and relabels the row.
 * Deletion logs out and closes this screen along with the screens stored under "SettingActivity"
 * and "MainActivity". Binding starts a WeChat authorization request when the nickname reads the
 * unbound text.
 */
package com.valnerix.clgshops.ui.setting.usersetting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valnerix.baselib.common.MyAlertDialog;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.greendao.UserInfoDao;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.ui.upiphone.ChangeLoginPassWordActivity;
import com.valnerix.clgshops.util.DestroyActivityUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AccountSecurityActivity extends MVPBaseActivity<AccountSecurityContract.View,
        AccountSecurityPresenter> implements AccountSecurityContract.View{
    @BindView(R.id.titleView)
    AppCompatTextView mTitleView;
    @BindView(R.id.wx_text_view_t)
    AppCompatTextView mAccountWxBindTextView;
    /**
     * Created on the first authorization attempt and reused afterwards.
     */
    private IWXAPI api;
    /**
     * Shared by both confirmation dialogs. Each new dialog replaces it, and the button listeners
     * dismiss through this field, so it must hold the dialog currently shown.
     */
    private MyAlertDialog dialogLogout;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume rather than once, so the label picks up any change to the stored
        // nickname made while this screen was in the background.
        mAccountWxBindTextView.setText(StartApp.getwxNickname());
    }

    @Override
    protected void onSetEntry() {
        mTitleView.setText("账户安全");
    }

    @OnClick({R.id.Change_login_password,  R.id.btn_back, R.id.wx_unite_layout,R.id.Account_cancellation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finishActivity();
                break;
            case R.id.Change_login_password:
                //修改登录密码
                startActivity(ChangeLoginPassWordActivity.class);
                break;
            case R.id.Account_cancellation:
                dialogLogout = new MyAlertDialog(context).builder();
                dialogLogout
                        .setTitle("账号注销", R.color.cl_333333)
                        .setMessage("注销后所有数据将被清空,不可恢复,确认注销操作？",R.color.color_button_start)
                        .setCancelable(true)
                        .setPositiveButton("取消", R.color.cl_747474, new MyAlertDialog.PositiveListner() {
                            @Override
                            public void onPositiveClick() {
                                dialogLogout.dismiss();
                            }
                        }).setNegativeButton("确定", R.color.cl_747474, new MyAlertDialog.NegativeListner() {
                            @Override
                            public void onNegativeClick() {
                                mPresenter.DeleteUserInfoData();
                                dialogLogout.dismiss();
                            }
                        }).show();
                break;
            case R.id.wx_unite_layout:
                //微信解绑/微信授权登录
                if(StartApp.getwxNickname().equals("未绑定")) {
                    weChatAuth();
                    // Stores this activity in DestroyActivityUtil under the key
                    // "AccountSecurityActivity", the same kind of key destoryActivity uses to
                    // close screens.
                    DestroyActivityUtil.addDestoryActivityToMap(this, "AccountSecurityActivity");
                }else{
                    initLoginOutPopupWindow();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 微信授权登录
     */
    private void weChatAuth() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        }
        // Without the WeChat client installed, no request is sent and the user sees a message
        // instead.
        if (!api.isWXAppInstalled()) {
            showErrMsg("您还未安装微信客户端");
            return;
        }
        try {
            final SendAuth.Req req = new SendAuth.Req();
            // Asks for the snsapi_userinfo scope; any exception from building or sending the
            // request is printed, and the screen stays as it is.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 初始化微信解绑确认框
    private void initLoginOutPopupWindow() {
        dialogLogout = new MyAlertDialog(context).builder();
        dialogLogout
                .setTitle("微信解绑", R.color.cl_333333)
                .setMessage("当前微信解绑后将无法对該账\n号进行登录和提现，确定解绑吗？",R.color.cl_747474)
                .setCancelable(true)
                .setPositiveButton("取消", R.color.cl_747474, new MyAlertDialog.PositiveListner() {
                    @Override
                    public void onPositiveClick() {
                        dialogLogout.dismiss();
                    }
                }).setNegativeButton("确定", R.color.cl_747474, new MyAlertDialog.NegativeListner() {
                    @Override
                    public void onNegativeClick() {
                        //解绑微信接口
                        mPresenter.GetDelWxBind();
                        dialogLogout.dismiss();
                    }
                }).show();
    }


    @Override
    public void GetDelWxBindSuccess() {
        showErrMsg("解绑成功");
        mAccountWxBindTextView.setText("未绑定");
        // The local user row is stored under key "1"; if none exists, a new one is created so the
        // cleared WeChat fields are still saved.
        UserInfoDao userInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        UserInfo userInfo = userInfoDao.load("1");
        if (userInfo==null){
            userInfo = new UserInfo();
        }
        // The openid becomes an empty string while the WeChat name becomes null, and resetUser
        // runs only after the row is written.
        userInfo.setOpenid("");
        userInfo.setWxUserName(null);
        userInfoDao.insertOrReplace(userInfo);
        StartApp.getApplication().resetUser();
    }

    @Override
    public void GetDelUserInfoSuccess() {
        showErrMsg("注销成功");
        StartApp.getApplication().logout(context);
        // Closes the screens stored under these keys in DestroyActivityUtil, then finishes this
        // one.
        DestroyActivityUtil.destoryActivity("SettingActivity");
        DestroyActivityUtil.destoryActivity("MainActivity");
        finish();
    }
}
