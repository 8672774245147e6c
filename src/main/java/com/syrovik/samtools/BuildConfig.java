package com.syrovik.samtools;

import com.syrovik.samtools.auth.AuthType;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.syrovik.samtools";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "partnerSecurity";
    public static final String FLAVOR_BRAND = "partner";
    public static final String FLAVOR_SUFFIX = "security";
    public static final String BASE_HOST_SUFFIX = ".prd.digitalsecurity.example";
    public static final boolean LOGGING_ENABLED = false;
    public static final AuthType AUTH_TYPE = AuthType.JWT;
    public static final Boolean TRUE_BOXED = true;
    public static final Boolean FALSE_BOXED = false;
    public static final Boolean DEFAULT_BOOLEAN = TRUE_BOXED;
}
