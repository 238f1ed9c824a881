/*
 * Adds an is-prefixed boolean accessor that returns the inherited agentWhether flag, so both
 * accessor spellings read the same field.
 */
package com.valnerix.clgshops.bean;

/**
 * A product card of the home lists; the same product as GoodsDetailsDataBean, read through
 * isAgentWhether().
 */
public class GetHotProductBean extends GoodsDetailsDataBean {

    public boolean isAgentWhether() {
        return getAgentWhether();
    }
}
