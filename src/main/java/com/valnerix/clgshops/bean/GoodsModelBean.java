/*
 * Carries a model id and a quantity for one line of a request. It is the Serializable root that
 * GoodsModelDataBean and its cart and order subclasses inherit.
 */
package com.valnerix.clgshops.bean;

import java.io.Serializable;

/**
 * One model line of a cart or order request: {"modelId":1,"modelQuantity":2}. The getters are what
 * fastjson writes into the request body.
 */
public class GoodsModelBean implements Serializable {
    private int modelId;
    private int modelQuantity;

    public int getModelId() {
        return modelId;
    }

    public void setModelId(int modelId) {
        this.modelId = modelId;
    }

    public int getModelQuantity() {
        return modelQuantity;
    }

    public void setModelQuantity(int modelQuantity) {
        this.modelQuantity = modelQuantity;
    }
}
