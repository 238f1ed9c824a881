/*
 * Data holders for province, city and area names, with fields named after the JSON keys.
 */
package com.valnerix.baselib.utils.address;

import java.util.List;

/**
 * One province of assets/province.json: {"name":…,"city":[{"name":…,"area":[…]}]}.
 */
public class JsonBean {

    private String name;
    /**
     * The cities of this province, each carrying its own list of areas.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /**
     * One city inside a province; its areas are plain name strings.
     */
    public static class CityBean {

        private String name;
        /**
         * The district names of this city, in file order.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
