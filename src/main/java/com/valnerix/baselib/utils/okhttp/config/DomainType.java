/*
 * Enumerates two domain kinds, JAVA and PHP.
 */
package com.valnerix.baselib.utils.okhttp.config;

public enum DomainType {
    JAVA,
    PHP
}
