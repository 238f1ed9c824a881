/*
 * Serves as the XUpdate library's parser: it receives the raw reply text and returns an
 * UpdateEntity that says whether to offer an update.
 */
package com.valnerix.clgshops.update;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valnerix.clgshops.Config;
import com.valnerix.clgshops.StartApp;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

/**
 * Turns the reply of /app/version/query into update info. The reply is the usual envelope:
 * {"errorCode":200,"errorMsg":"","data":{"versionCode":2,"versionName":"1.1.0",
 * "content":"…","force":false}}. There is an update only when
 * data.versionCode is greater than the installed version code; a missing data or another
 * errorCode means no update.
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        UpdateEntity entity = new UpdateEntity();
        JSONObject root = JSON.parseObject(json);
        // root is checked first, so a reply that parses to null ends as no update rather than as
        // an exception.
        JSONObject data = root == null ? null : root.getJSONObject("data");
        if (data == null || root.getIntValue("errorCode") != 200) {
            return entity.setHasUpdate(false);
        }
        int versionCode = data.getIntValue("versionCode");
        // parseInt throws on text that is not an integer, and that exception leaves parseJson
        // through its throws clause.
        int current = Integer.parseInt(Config.getVersionCode(StartApp.getApplication()));
        // Equal codes mean no update. For example, server 2 against installed 2 gives false, and
        // server 3 against installed 2 gives true. The other fields are filled either way.
        return entity.setHasUpdate(versionCode > current)
                .setVersionCode(versionCode)
                .setVersionName(data.getString("versionName"))
                .setUpdateContent(data.getString("content"))
                .setForce(data.getBooleanValue("force"));
    }
}
