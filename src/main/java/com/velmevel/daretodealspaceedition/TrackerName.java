/*
 * Three tracker kinds, declared in this order, with no fields or methods.
 */
package com.velmevel.daretodealspaceedition;

public enum TrackerName {
    APP_TRACKER,
    GLOBAL_TRACKER,
    ECOMMERCE_TRACKER,
}
