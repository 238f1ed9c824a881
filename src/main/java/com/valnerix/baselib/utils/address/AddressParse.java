/*
 * Loads province.json into a list of JsonBean provinces. It then reshapes that list into the three
 * parallel lists a three-level province, city and area picker reads.
 */
package com.valnerix.baselib.utils.address;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.valnerix.baselib.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地址bean解析类
 * */
public class AddressParse {

    //json文件解析
    public static List<JsonBean> getAddress(Context context) {
        // The result is whatever fastjson parses from the file text. getAllAddress needs it to be
        // non-null, with a non-null city list in each province.
        String json = GetJsonDataUtil.getJson(context, "province.json");
        return JSON.parseArray(json,JsonBean.class);
    }

    //三级联动
    public static  Map getAllAddress(Context context) {
        // Keys: "1" is the province list, "2" holds one list of city names per province, and "3"
        // holds, per province, one area list per city. The indices line up: for province i and
        // city c, get("2").get(i).get(c) names the city and get("3").get(i).get(c) holds its
        // areas.
        Map result = new HashMap();
        List<JsonBean> address = getAddress(context);

        List<ArrayList<String>> options2Items = new ArrayList<>();
        List<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        result.put("1",address);

        for (int i = 0; i < address.size(); i++) {//遍历省份
            ArrayList<String> cityName = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < address.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                String city = address.get(i).getCity().get(c).getName();
                cityName.add(city);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                // The areas are copied into a fresh list, so the picker lists do not hold the
                // bean's own list.
                city_AreaList.addAll(address.get(i).getCity().get(c).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityName);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
        result.put("2",options2Items);
        result.put("3",options3Items);
        return result;
    }
}
