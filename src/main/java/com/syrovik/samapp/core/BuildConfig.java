package com.syrovik.samapp.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.guardapp.core";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "lumoraSecurity";
  public static final String FLAVOR_BRAND = "lumora";
  public static final String FLAVOR_TYPE = "security";
  public static final Boolean DEFAULT_FLAG = false;
}
