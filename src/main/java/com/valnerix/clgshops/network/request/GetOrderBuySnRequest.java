/*
 * Creates an order at /app/order/create. It sends the logged-in user's id and token plus the
 * caller-set amount, order type, points used, product, shop, address, remark and line items.
 * fastjson parses the reply into AliPayResponse, so every field the caller needs must be set
 * before the map is built.
 */
package com.valnerix.clgshops.network.request;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.okhttp.request.JavaCommonRequest;
import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.StartApp;
import com.valnerix.clgshops.bean.GoodsModelBean;
import com.valnerix.clgshops.pay.alipay.AliPayResponse;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;

public class GetOrderBuySnRequest extends JavaCommonRequest {

    public int orderAmount;// 订单总金额
    public int orderType;// 订单类型
    public int payUseScore;// 付款使用积分
    public int productId;// 批量生产或者自定义的产品id
    public int receiverId;// 收货地址id
    public String remark;// 订单备注
    public int shopId;// 店铺id
    /**
     * Line items of the order; the map stores this list reference itself, not a copy.
     */
    public List<GoodsModelBean> orderDetailList;
    @Override
    public HashMap<String, Object> getInputMap(HashMap<String, Object> map) {
        // Each value is put in unconditionally, so unset ints go out as 0 and an unset remark or
        // list as null. parseInt throws NumberFormatException if the login id is null or not
        // numeric.
        map.put("userId", Integer.parseInt(StartApp.getLoginUserId()));
        map.put("token",  StartApp.getToken());
        map.put("orderDetailList",  orderDetailList);
        map.put("shopId",  shopId);
        map.put("productId",  productId);
        map.put("orderType",  orderType);
        map.put("receiverId",  receiverId);
        map.put("payUseScore",  payUseScore);
        map.put("orderAmount",  orderAmount);
        map.put("remark",  remark);
        return map;
    }

    @Override
    public JavaCommonResponse getOutputResponse(String result) throws JSONException {
        return JSON.parseObject(result, AliPayResponse.class);
    }

    @Override
    public String getMethodName() {
        return "/app/order/create";
    }
}
