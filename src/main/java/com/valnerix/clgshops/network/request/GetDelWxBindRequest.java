/*
 * Sends only the logged-in user's numeric id to /app/delOpenid, with no token, and parses the
 * reply into GetMsgListResponse.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.network.response.GetMsgListResponse;

import java.util.HashMap;

import org.json.JSONException;

public class GetDelWxBindRequest extends JavaCommonRequest {

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // The key is spelled userid in lower case, unlike userId elsewhere in this package, so
        // renaming it changes what is sent.
        map.put("userid",Integer.parseInt(StartApp.getLoginUserId()));
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result,GetMsgListResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/delOpenid";
    }
}
