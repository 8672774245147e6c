/*
 * Gathers string constants for preference storage: the names of three preference stores and the
 * key strings for entries in them, grouped under net, preferences and cloud.
 */
package com.syrovik.samtools.Misc;

public class PrefKeys
{

    // Net
    public static final String CRM_URL_KEY = "crm_url";
    /**
     * Key values mix lowercase names with KEY_ prefixed names, and each must stay exactly as
     * written, since an entry saved under one string is not found when looked up under another.
     */
    public static final String FEED_URL_KEY = "feed_url";
    public static final String PARENTAL_URL_KEY = "parental_url";
    public static final String LOGIN_REFRESH_TOKEN_KEY = "KEY_LOGIN_REFRESH_TOKEN";

    // Preferences
    public static final String PREFS_NAME = "com.syrovik.samtools.prefs";
    /**
     * Each store name is distinct, so entries kept in one store stay apart from those in the other
     * two.
     */
    public static final String ENCRYPTED_PREFS_NAME = "com.syrovik.samtools.prefs_encrypted";
    public static final String TEMP_PREFS_NAME = "com.syrovik.samtools.prefs_temp";

    public static final String BASE_URL_KEY = "KEY_BASE_URL";

    /**
     * The Deprecated marker makes the compiler warn wherever this package name is used.
     */
    @Deprecated
    public static final String LEGACY_APP_PACKAGE = "com.syrovik.samapp";

    public static final String SAM_ID_KEY = "samid";
    public static final String SAM_PWD_KEY = "sampwd";

    public static final String INSTALLATION_UUID_KEY = "installation_uuid";

    public static final String SAM_CERT_KEY = "samcert";

    public static final String IS_PC_ENABLED_KEY = "KEY_IS_PC_ENABLED";

    public static final String IS_LIST_MODE_KEY = "KEY_IS_LIST_MODE";

    public static final String DEVICE_SORT_METHOD_KEY = "KEY_DEVICE_SORT_METHOD";

    public static final String DEVICE_FEED_SORT_METHOD_KEY = "KEY_DEVICE_FEED_SORT_METHOD";

    /**
     * The doubled underscore is part of the stored key and has to be kept for existing entries to
     * match.
     */
    public static final String IS_ENGLISH_ENABLED_KEY = "KEY__IS_ENGLISH_ENABLED";

    public static final String DEVICE_TYPE_LIST_KEY = "KEY_DEVICE_TYPE_LIST";
    public static final String ROUTER_SSID_KEY = "KEY_ROUTER_SSID";

    public static final String MOBILE_ID_KEY = "mobile_id";

    public static final String LANGUAGE_JSON_KEY = "KEY_LANGUAGE_JSON";

    public static final String AUTHORIZATION_TOKEN_KEY = "KEY_AUTHORIZATION_TOKEN";

    public static final String CLIENT_ID_KEY = "KEY_CLIENT_ID";

    public static final String JWT_PASSWORD_KEY = "KEY_JWT_PASSWORD";

    public static final String SERIAL_KEY = "serial";
    public static final String PHONE_KEY = "phone";

    // Cloud
    public static final String CLOUD_TOKEN_KEY = "cloud_token";
    public static final String PROXY_URL_KEY = "proxy_url";
    public static final String GATEWAY_URL_KEY = "gateway_url";

}
