/*
 * Adds a model's retail price and its attribute text to the inherited model id and quantity. It
 * decodes the attribute text through GoodsDetailsDataBean.parse, so a null or empty string yields
 * an empty list.
 */
package com.valnerix.clgshops.bean;

import java.util.List;

/**
 * One model (SKU) of a product. Cart lines and order lines extend it.
 */
public class GoodsModelDataBean extends GoodsModelBean {
    /**
     * Price in cents.
     */
    private int modelRetailPrice;
    /**
     * JSON-encoded string of a ModelBean array.
     */
    private String modelAttributes;

    /**
     * Example: 1290 cents is 12.90, and 2 units at that price come to 2580 cents.
     */
    public int getModelRetailPrice() {
        return modelRetailPrice;
    }

    public void setModelRetailPrice(int modelRetailPrice) {
        this.modelRetailPrice = modelRetailPrice;
    }

    public String getModelAttributes() {
        return modelAttributes;
    }

    public void setModelAttributes(String modelAttributes) {
        this.modelAttributes = modelAttributes;
    }

    /**
     * The parsed modelAttributes; empty when there are none.
     */
    public List<ModelBean> modelBeanList() {
        return GoodsDetailsDataBean.parse(modelAttributes, ModelBean.class);
    }
}
