/*
 * Key strings for stored preferences. The quoted values, not the field names, are what gets
 * persisted, so changing a value leaves data saved under the old key out of reach.
 */
package com.syrovik.samapp.core.utils;

public class PreferenceKeys {
    public static final String PC_ENABLED = "KEY_IS_PC_ENABLED";
    public static final String LIST_MODE = "KEY_IS_LIST_MODE";
    public static final String DEVICE_SORT_METHOD = "KEY_DEVICE_SORT_METHOD";
    public static final String DEVICE_FEED_SORT_METHOD = "KEY_DEVICE_FEED_SORT_METHOD";
    /**
     * Stored exactly as written, double underscore included.
     */
    public static final String ENGLISH_ENABLED = "KEY__IS_ENGLISH_ENABLED";
    public static final String MAC = "KEY_MAC";
    public static final String DEVICE_TYPE_LIST = "KEY_DEVICE_TYPE_LIST";
    public static final String ROUTER_SSID = "KEY_ROUTER_SSID";
    public static final String NETWORK_SSID = "KEY_NETWORK_SSID";
    public static final String LOGIN_USERNAME = "KEY_LOGIN_USERNAME";
    /**
     * Unlike the other keys, this value has no KEY_ prefix and is lowercase.
     */
    public static final String MOBILE_ID = "mobile_id";
    public static final String LANGUAGE_JSON = "KEY_LANGUAGE_JSON";
    public static final String APP_PREFERENCES = "KEY_APP_PREFERENCES";
    public static final String SCANNED_DEVICES_COUNT = "KEY_SCANNED_DEVICES_COUNT";
}
