/*
 * Holds one home-page recommend tab: an id and the title shown on it.
 */
package com.valnerix.clgshops.bean;

/**
 * One recommend tab of the home page: {"recommendCfgId":1,"recommendCfgTitle":"…"}.
 */
public class RecommendCfgBean {
    /**
     * Zero when the reply omits the key.
     */
    private int recommendCfgId;
    private String recommendCfgTitle;

    public int getRecommendCfgId() {
        return recommendCfgId;
    }

    public void setRecommendCfgId(int recommendCfgId) {
        this.recommendCfgId = recommendCfgId;
    }

    public String getRecommendCfgTitle() {
        return recommendCfgTitle;
    }

    public void setRecommendCfgTitle(String recommendCfgTitle) {
        this.recommendCfgTitle = recommendCfgTitle;
    }
}
