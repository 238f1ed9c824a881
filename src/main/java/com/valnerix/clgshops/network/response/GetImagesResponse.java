/*
 * Holds the reply's data array as an ArrayList of HomeImageBean, so fastjson builds that concrete
 * list type; getData stays null when the key is missing.
 */
package com.valnerix.clgshops.network.response;

import com.valnerix.baselib.utils.okhttp.response.JavaCommonResponse;
import com.valnerix.clgshops.bean.HomeImageBean;

import java.util.ArrayList;

public class GetImagesResponse extends JavaCommonResponse {
    private ArrayList<HomeImageBean> data;

    public ArrayList<HomeImageBean> getData() {
        return data;
    }

    public void setData(ArrayList<HomeImageBean> data) {
        this.data = data;
    }
}
