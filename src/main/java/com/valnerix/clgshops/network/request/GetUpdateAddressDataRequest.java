/*
 * Updates one saved address: the caller fills the receiver fields, getInputMap adds the session
 * token and the login user id, and getOutputResponse parses nothing and returns null.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;

import java.util.HashMap;

import org.json.JSONException;

/**
 * 描    述：修改地址Request
 */
public class GetUpdateAddressDataRequest extends JavaCommonRequest {
    public String receiverConsignee;
    public int receiverId;
    public String receiverPhone;
    public String receiverArea;
    public String receiverAddress;
    /**
     * A boolean that is always sent; false goes out when the caller never sets it, so each update
     * carries a value for this flag.
     */
    public boolean receiverDefault;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("token", StartApp.getToken());
        map.put("receiverConsignee",receiverConsignee);
        map.put("receiverId",receiverId);
        map.put("receiverPhone",receiverPhone);
        map.put("receiverArea",receiverArea);
        map.put("receiverAddress",receiverAddress);
        map.put("receiverDefault",receiverDefault);
        // The user id goes in as the string StartApp returns, not as the parsed int most other
        // requests here send.
        map.put("userId", StartApp.getLoginUserId());
        return map;
    }

    /**
     * @return
     * 返回接口的方法名
     */
    @Override
    public String getMethodName() {
        return "/app/address/updateById";
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return null;
    }
}
