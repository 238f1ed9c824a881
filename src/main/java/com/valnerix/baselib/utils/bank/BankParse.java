/*
 * Reads bank.json through GetJsonDataUtil and parses it with fastjson into a list of BankBean
 * entries.
 */
package com.valnerix.baselib.utils.bank;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.GetJsonDataUtil;

import java.util.List;

public class BankParse {
    //json文件解析
    public static List<BankBean> getBank(Context context) {
        String json = GetJsonDataUtil.getJson(context, "bank.json");
        return JSON.parseArray(json,BankBean.class);
    }
}
