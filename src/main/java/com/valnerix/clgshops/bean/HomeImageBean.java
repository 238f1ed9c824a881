/*
 * Describes one carousel slide: the image to show and where a tap leads, either a URL or a product
 * in a shop.
 */
package com.valnerix.clgshops.bean;

/**
 * One carousel image. An empty skipUrl opens the product skipProductId of shop skipShopId.
 */
public class HomeImageBean {
    private String imageUrl;
    private String skipUrl;
    /**
     * Read together with skipShopId; both default to 0 when their keys are absent.
     */
    private int skipProductId;
    private int skipShopId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSkipUrl() {
        return skipUrl;
    }

    public void setSkipUrl(String skipUrl) {
        this.skipUrl = skipUrl;
    }

    public int getSkipProductId() {
        return skipProductId;
    }

    public void setSkipProductId(int skipProductId) {
        this.skipProductId = skipProductId;
    }

    public int getSkipShopId() {
        return skipShopId;
    }

    public void setSkipShopId(int skipShopId) {
        this.skipShopId = skipShopId;
    }
}
