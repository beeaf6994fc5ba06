package com.cydafen.mundoseat;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.cydafen.mundoseat";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "storeMsproduction";
  public static final int VERSION_CODE = 88;
  public static final String VERSION_NAME = "4.4.4";
  // Field from product flavor: app
  public static final String FLAVOR_app = "store";
  // Field from product flavor: ms
  public static final String FLAVOR_ms = "msproduction";
}
