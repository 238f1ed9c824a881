/*
 * Holds one customer-service contact, a display name and a phone number, filled by fastjson
 * through the setters.
 */
package com.valnerix.clgshops.bean;

/**
 * One customer-service contact of a shop: {"serviceName":"…","servicePhone":"…"}.
 */
public class IphoneBean {
    private String serviceName;
    /**
     * A String, so leading zeros and symbols such as + stay as sent.
     */
    private String servicePhone;

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }
}
