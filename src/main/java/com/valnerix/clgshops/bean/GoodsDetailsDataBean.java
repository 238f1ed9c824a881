/*
 * Holds one product as fastjson fills it through the setters, with three fields that are
 * themselves JSON array text. imgListData, imgList and modelBeanList turn those strings into lists
 * through the shared static parse, which GoodsModelDataBean and the order lines also call. Every
 * call parses the string again and returns a new list, so changing that list never changes the
 * stored string.
 */
package com.valnerix.clgshops.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * A product as the product endpoints return it. The list beans of the home, boutique, search, cart
 * and favourite screens extend it.
 */
public class GoodsDetailsDataBean {
    /**
     * Primitive ints and booleans read 0 or false when the reply has no matching key.
     */
    private int productId;
    private String productName;
    private String productImage;
    private String productAddress;
    /**
     * Price in cents; boxed because callers use intValue().
     */
    private Integer productPrice;
    private int shopId;
    private int agentShopId;
    private String agentShopName;
    /**
     * Read by getAgentWhether here and by isAgentWhether in GetHotProductBean.
     */
    private boolean agentWhether;
    private String shopAvatar;
    /**
     * True when the current user has this product in the favourites.
     */
    private boolean remark;
    /**
     * JSON-encoded string of an array of banner image URLs.
     */
    private String productImages;
    /**
     * JSON-encoded string of an array of detail (long) image URLs.
     */
    private String productDetailImages;
    /**
     * JSON-encoded string of a ModelBean array.
     */
    private String productAttributes;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductAddress() {
        return productAddress;
    }

    public void setProductAddress(String productAddress) {
        this.productAddress = productAddress;
    }

    /**
     * Stays null, not 0, when the reply has no productPrice key; for example, 1990 stands for
     * 19.90.
     */
    public Integer getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(Integer productPrice) {
        this.productPrice = productPrice;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getAgentShopId() {
        return agentShopId;
    }

    public void setAgentShopId(int agentShopId) {
        this.agentShopId = agentShopId;
    }

    public String getAgentShopName() {
        return agentShopName;
    }

    public void setAgentShopName(String agentShopName) {
        this.agentShopName = agentShopName;
    }

    public boolean getAgentWhether() {
        return agentWhether;
    }

    public void setAgentWhether(boolean agentWhether) {
        this.agentWhether = agentWhether;
    }

    public String getShopAvatar() {
        return shopAvatar;
    }

    public void setShopAvatar(String shopAvatar) {
        this.shopAvatar = shopAvatar;
    }

    public boolean getRemark() {
        return remark;
    }

    public void setRemark(boolean remark) {
        this.remark = remark;
    }

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public String getProductDetailImages() {
        return productDetailImages;
    }

    public void setProductDetailImages(String productDetailImages) {
        this.productDetailImages = productDetailImages;
    }

    public String getProductAttributes() {
        return productAttributes;
    }

    public void setProductAttributes(String productAttributes) {
        this.productAttributes = productAttributes;
    }

    /**
     * Banner image URLs parsed from productImages; empty when there are none.
     */
    public List<String> imgListData() {
        // Example: the text ["a.jpg","b.jpg"] gives a list of two URLs in that order.
        return parse(productImages, String.class);
    }

    /**
     * Detail image URLs parsed from productDetailImages; empty when there are none.
     */
    public List<String> imgList() {
        return parse(productDetailImages, String.class);
    }

    /**
     * Product attributes parsed from productAttributes; empty when there are none.
     */
    public List<ModelBean> modelBeanList() {
        // Each array element becomes a ModelBean through its setters; keys other than
        // attributeTitle and attributeValue have no setter to land on.
        return parse(productAttributes, ModelBean.class);
    }

    /**
     * The list in a JSON array string; empty when the string is null or empty.
     */
    public static <T> List<T> parse(String json, Class<T> clazz) {
        // Only null and zero-length strings take this path; a string of spaces still goes to
        // parseArray. The empty result is a fresh ArrayList, so a caller may add to it without
        // affecting other calls.
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        // Each element is converted to clazz. Malformed text makes fastjson throw JSONException
        // instead of returning an empty list.
        return JSON.parseArray(json, clazz);
    }
}
