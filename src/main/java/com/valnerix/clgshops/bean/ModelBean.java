/*
 * Holds one title and value pair of a model's attributes. GoodsDetailsDataBean.parse and
 * GoodsModelDataBean.modelBeanList build these from JSON array text.
 */
package com.valnerix.clgshops.bean;

/**
 * One model attribute, an element of the JSON array kept in a modelAttributes (or
 * productAttributes) string, e.g. {"attributeTitle":"型号","attributeValue":"红色"}.
 */
public class ModelBean {
    /**
     * Null when an array element lacks the key.
     */
    private String attributeTitle;
    private String attributeValue;

    public String getAttributeTitle() {
        return attributeTitle;
    }

    public void setAttributeTitle(String attributeTitle) {
        this.attributeTitle = attributeTitle;
    }

    public String getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(String attributeValue) {
        this.attributeValue = attributeValue;
    }
}
