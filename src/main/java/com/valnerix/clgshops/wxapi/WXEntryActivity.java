/*
 * Handles the WeChat login hand-off: it takes the authorization code WeChat returns, trades it for
 * an access token, fetches the WeChat profile, then asks the presenter to log in to the app server
 * with the openid. The SDK delivers the result to onResp. A successful result moves through
 * getAccessToken, getUserInfo and GetWXLoginData, and the presenter answers through LoginSuccess
 * or LoginError. The openid and wxNickname fields are filled in getUserInfo and read by both of
 * those answers, so they are set before the presenter call. Every failed or non-login response
 * ends with finish().
 */
package com.valnerix.clgshops.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.mvp.MVPBaseActivity;
import com.valnerix.baselib.utils.ToastUtils;
import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.R;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.greendao.GreenDaoManager;
import com.valnerix.clgshops.greendao.UserInfoDao;
import com.valnerix.clgshops.network.domain.UserInfo;
import com.valnerix.clgshops.network.response.GetLoginDataResponse;
import com.valnerix.clgshops.ui.iphonewx.BindMobilePhoneActivity;
import com.valnerix.clgshops.ui.main.MainActivity;
import com.valnerix.clgshops.util.DestroyActivityUtil;
import com.valnerix.clgshops.wxapi.pers.WxLoginContract;
import com.valnerix.clgshops.wxapi.pers.WxLoginPresenter;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends MVPBaseActivity<WxLoginContract.View, WxLoginPresenter> implements WxLoginContract.View ,IWXAPIEventHandler {
    /**
     * Created in onSetUpView; onNewIntent also uses it, so it depends on onSetUpView having run
     * first.
     */
    private IWXAPI api;
    /**
     * Taken from the profile response, then sent to the server login and, on failure, passed on to
     * the phone-binding screen.
     */
    private String openid;
    private String wxNickname;
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_w_x_entry;
    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        try {
            // handleIntent reads the intent that launched this activity and calls back onReq or
            // onResp; a false result means the intent was not an SDK message, so the activity
            // closes.
            if (!api.handleIntent(getIntent(),this)){
                Log.e("New","参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent rather than the launching one.
        setIntent(intent);
        api.handleIntent(intent,this);
        // finish runs as soon as handleIntent returns, whatever onResp started.
        finish();
    }
    @Override
    public void onReq(BaseReq baseReq) {
    }

    /**
     * Only a SendAuth response with ERR_OK goes on; any other error code (for example a user
     * cancel) or any other response type closes the activity.
     */
    @Override
    public void onResp(BaseResp baseResp) {

        //如果是登录
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH){
            // The cast relies on the COMMAND_SENDAUTH type check above.
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            switch (baseResp.errCode){
                case BaseResp.ErrCode.ERR_OK:

                    getAccessToken(resp.code);
                    break;
                default:
                    finish();
                    break;
            }
        }else {
            finish();
        }
    }



    /**
     * Builds the OAuth token-exchange GET URL. For a code "abc" it ends in
     * "&code=abc&grant_type=authorization_code". The request is enqueued, so both callbacks run
     * off the main thread.
     */
    public void getAccessToken(String code){
        String getAccessTokenURI =
                Config.WX_API_URL + "/sns/oauth2/access_token?" +
                        "appid=" + "YOUR_WX_APP_ID" +
                        "&secret=" + "YOUR_WX_APP_SECRET" +
                        "&code=" + code +
                        "&grant_type=authorization_code";

        final OkHttpClient httpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(getAccessTokenURI)
                .get().build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                finish();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // fastjson maps the body onto WXAccessTokenEntity; only a non-null result goes on
                // to getUserInfo.
                if (response.isSuccessful()){
                    final String res = response.body().string();
                    //解析
                    final WXAccessTokenEntity entity = JSON.parseObject(res, WXAccessTokenEntity.class);
                    //再次获取用户信息
                    if (entity != null) {
                        getUserInfo(entity);
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.code() + " " + response.message());
                    response.close();
                    finish();
                }
            }
        });

    }


    /**
     * Uses the access_token and openid from the token response to request the WeChat profile. The
     * request is also enqueued, so the presenter call below is made from the OkHttp callback
     * thread.
     */
    private void getUserInfo(final WXAccessTokenEntity entity){
        String getAccessTokenURI =
                Config.WX_API_URL + "/sns/userinfo?" +
                        "access_token="+entity.getAccess_token()+
                        "&openid="+entity.getOpenid();

        final OkHttpClient httpClient = new OkHttpClient();
        final Request request = new Request.Builder()
                .url(getAccessTokenURI)
                .get().build();
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(getApplicationContext(), e.getMessage());
                finish();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()){
                    final String res = response.body().string();

                    try {
                      JSONObject jsonObject = new JSONObject(res);
                     // getString throws JSONException when a key is missing, so a profile without
                     // openid or nickname lands in the catch and closes the activity.
                     openid = jsonObject.getString("openid");
                      wxNickname = jsonObject.getString("nickname");
                      // The answer comes back later through LoginSuccess or LoginError.
                      mPresenter.GetWXLoginData(openid);

                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show(getApplicationContext(), e.getMessage());
                        finish();
                    }
                } else {
                    ToastUtils.show(getApplicationContext(), response.code() + " " + response.message());
                    response.close();
                    finish();
                }
            }
        });

    }

    /**
     * Copies the server login data into the local UserInfo row with key "1". A new row is created
     * if none exists; otherwise the existing one is updated, and insertOrReplace overwrites it.
     */
    @Override
    public void LoginSuccess(GetLoginDataResponse data) {
        boolean isOpenId = !data.getData().getCellphone().equals(StartApp.getOpenid());
        UserInfoDao mUserInfoDao = GreenDaoManager.getInstance().getmDaoSession().getUserInfoDao();
        UserInfo mUserInfo = mUserInfoDao.load("1");
        if (mUserInfo == null) {
            mUserInfo = new UserInfo();
        }
        mUserInfo.setLoginStatus("0");
        mUserInfo.setUserToken(data.getData().getToken());
        mUserInfo.setOpenid(openid);
        mUserInfo.setWxUserName(wxNickname);
        mUserInfo.setUserID(String.valueOf(data.getData().getId()));
        mUserInfo.setUserName(data.getData().getUsername());
        mUserInfo.setCellphone(data.getData().getCellphone());
        mUserInfo.setUserToken(data.getData().getToken());
        mUserInfo.setSex(data.getData().getSex());
        // Only the first true role is stored, checked in the order agent, common, merchant. If
        // agent and merchant are both true, only setAgent(true) runs. A reused row keeps its
        // earlier values for the roles that are skipped.
        if (data.getData().getIdentifyRoles().isAgent()) {
            mUserInfo.setAgent(data.getData().getIdentifyRoles().isAgent());
        } else if (data.getData().getIdentifyRoles().isCommon()) {
            mUserInfo.setCommon(data.getData().getIdentifyRoles().isCommon());
        } else if (data.getData().getIdentifyRoles().isMerchant()) {
            mUserInfo.setMerchant(data.getData().getIdentifyRoles().isMerchant());
        }
        // The row is written before resetUser and the move to MainActivity, so it is already saved
        // when they run.
        mUserInfoDao.insertOrReplace(mUserInfo);
        StartApp.getApplication().resetUser();
        startActivity(MainActivity.class);
        // The named screens are closed after the start of the new MainActivity has been requested.
        DestroyActivityUtil.destoryActivity("SettingActivity");
        DestroyActivityUtil.destoryActivity("MainActivity");
        DestroyActivityUtil.destoryActivity("LoginActivity");
        DestroyActivityUtil.destoryActivity("AccountSecurityActivity");
        finish();
    }

    /**
     * Any presenter failure opens BindMobilePhoneActivity, passing the WeChat openid and nickname
     * as the extras "openId" and "wxNickname".
     */
    @Override
    public void LoginError() {
        startActivity(new Intent(getContext(), BindMobilePhoneActivity.class).putExtra("openId",openid).putExtra("wxNickname",wxNickname));
        finish();
    }
}
