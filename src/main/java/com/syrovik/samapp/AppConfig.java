/*
 * Holds fixed build constants: the application id, build type, flavor, brand and product, the
 * version code and name, and switches for staging, test builds, analytics and debug tools.
 */
package com.syrovik.samapp;

public final class AppConfig {
    public static final String APPLICATION_ID = "be.acme.guardapp";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "acmeSecurity";
    public static final String BRAND = "acme";
    public static final String PRODUCT = "security";
    public static final int VERSION_CODE = 3812;
    public static final String VERSION_NAME = "3.12.1";
    public static final boolean IS_STAGING = false;
    public static final boolean IS_TEST_BUILD = false;
    public static final boolean ENABLE_ANALYTICS = true;
    public static final boolean IS_DEBUG_TOOLS = false;
}
