/*
 * Sends an add-remark call for one product in one shop. The caller sets productId and shopId, and
 * getInputMap adds the login user id and token from StartApp.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：添加商品备注Request
 */
public class GetRemarkDataRequest extends JavaCommonRequest {

    public int productId;
    public int shopId;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("productId",productId);
        map.put("shopId",shopId);
        // The user id goes in as the string StartApp returns, not parsed to an int.
        map.put("userId", StartApp.getLoginUserId());
        map.put("token",StartApp.getToken());

        return map;
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/productRemark/add";
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        // No reply body is parsed; this override returns null.
        return null;
    }
}
