/*
 * Deletes the logged-in user's marks on a list of products through /app/productRemark/delete.
 * getOutputResponse returns null, so no parsed response object comes back.
 */
package com.valnerix.clgshops.network.request;

import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class GetDeleteRemarkDataRequest extends JavaCommonRequest {

    /**
     * Product ids whose marks are removed; the map stores this list reference, not a copy.
     */
    public List<Integer> productIds;

    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        map.put("productIds",productIds);
        // The user id goes in as the raw String, where most sibling requests parse it to an int.
        map.put("userId",StartApp.getLoginUserId());
        map.put("token",StartApp.getToken());
        return map;
    }

    @Override
    public String getMethodName() {
        return "/app/productRemark/delete";
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return null;
    }
}
