/*
 * Updates the logged-in user's profile through /app/user/updateUser, sending the numeric id and
 * token plus one pair of fields chosen by page_type. getOutputResponse returns null.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;

import java.util.HashMap;

import org.json.JSONException;

public class GetRealNameAuthDataRequest extends JavaCommonRequest {

    public String realname;
    public String idcard;
    public int page_type;
    public String nickname;
    public String signature;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("id",Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token",StartApp.getToken());

        // page_type picks the pair: 1 sends realname and idcard, 2 sends nickname and signature,
        // and any other value sends only id and token.
        if(page_type==1) {
            map.put("realname", realname);
            map.put("idcard", idcard);
        }

        if(page_type==2) {
            map.put("nickname", nickname);
            map.put("signature", signature);
        }

        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return null;
    }

    @Override
    public String getMethodName() {
        return "/app/user/updateUser";
    }
}
