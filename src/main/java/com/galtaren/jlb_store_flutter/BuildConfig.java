package com.galtaren.jlb_store_flutter;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.galtaren.jlb.store";

  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.3.1";
  public static final int VERSION_CODE = 322;
}
