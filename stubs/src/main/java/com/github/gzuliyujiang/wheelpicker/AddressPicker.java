/*
 * Shows the three levels as side-by-side tappable lists, not the library's scrolling wheels; a tap
 * on a province or city resets the levels below it to their first entry.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.valnerix.baselib.utils.GetJsonDataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidPicker's AddressPicker: a bottom dialog with three side-by-side lists,
 * province → city → county, read from the app's asset province.json through the app's
 * GetJsonDataUtil ([{"name", "city":[{"name", "area":[…]}]}]). 确定 hands the chosen three to the
 * OnAddressPickedListener; a city without counties gives a county named "".
 */
public class AddressPicker extends Dialog {

    private final TextView titleView;
    private final ListView provinceList;
    private final ListView cityList;
    private final ListView countyList;
    private final JSONArray provinces;
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;
    private OnAddressPickedListener listener;

    public AddressPicker(@NonNull Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        provinces = readProvinces(activity);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = newButton("取消");
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView ok = newButton("确定");
        ok.setOnClickListener(v -> pick());
        bar.addView(cancel, new LinearLayout.LayoutParams(dp(72), dp(48)));
        bar.addView(titleView, new LinearLayout.LayoutParams(0, dp(48), 1));
        bar.addView(ok, new LinearLayout.LayoutParams(dp(72), dp(48)));
        root.addView(bar);

        LinearLayout lists = new LinearLayout(activity);
        provinceList = newList(lists);
        cityList = newList(lists);
        countyList = newList(lists);
        root.addView(lists, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(240)));
        setContentView(root);

        provinceList.setOnItemClickListener((parent, view, position, id) -> {
            provinceIndex = position;
            cityIndex = 0;
            countyIndex = 0;
            showCities();
        });
        cityList.setOnItemClickListener((parent, view, position, id) -> {
            cityIndex = position;
            countyIndex = 0;
            showCounties();
        });
        countyList.setOnItemClickListener((parent, view, position, id) -> countyIndex = position);

        List<String> names = new ArrayList<>();
        for (int i = 0; i < provinces.size(); i++) {
            names.add(provinces.getJSONObject(i).getString("name"));
        }
        show(provinceList, names, 0);
        showCities();
    }

    /**
     * Only the province/city/county mode (0) is offered.
     */
    public void setAddressMode(int addressMode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private void pick() {
        dismiss();
        if (listener == null || provinces.isEmpty()) {
            return;
        }
        JSONObject province = provinces.getJSONObject(provinceIndex);
        JSONObject city = cities().getJSONObject(cityIndex);
        JSONArray counties = counties();
        String county = counties.isEmpty() ? "" : counties.getString(countyIndex);
        listener.onAddressPicked(new ProvinceEntity(province.getString("name")),
                new CityEntity(city.getString("name")), new CountyEntity(county));
    }

    private JSONArray cities() {
        JSONArray cities = provinces.isEmpty() ? null : provinces.getJSONObject(provinceIndex).getJSONArray("city");
        return cities == null ? new JSONArray() : cities;
    }

    private JSONArray counties() {
        JSONArray cities = cities();
        JSONArray counties = cities.isEmpty() ? null : cities.getJSONObject(cityIndex).getJSONArray("area");
        return counties == null ? new JSONArray() : counties;
    }

    private void showCities() {
        JSONArray cities = cities();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            names.add(cities.getJSONObject(i).getString("name"));
        }
        show(cityList, names, cityIndex);
        showCounties();
    }

    private void showCounties() {
        JSONArray counties = counties();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < counties.size(); i++) {
            names.add(counties.getString(i));
        }
        show(countyList, names, countyIndex);
    }

    private void show(ListView list, List<String> names, int checked) {
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, names));
        if (!names.isEmpty()) {
            list.setItemChecked(checked, true);
            list.setSelection(checked);
        }
    }

    private ListView newList(LinearLayout parent) {
        ListView list = new ListView(getContext());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        parent.addView(list, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return list;
    }

    private TextView newButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.DKGRAY);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return button;
    }

    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    private static JSONArray readProvinces(Activity activity) {
        JSONArray array = JSON.parseArray(GetJsonDataUtil.getJson(activity, "province.json"));
        return array == null ? new JSONArray() : array;
    }
}
