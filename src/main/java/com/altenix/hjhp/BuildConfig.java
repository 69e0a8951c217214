package com.altenix.hjhp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.altenix.hjhp";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hjhp";
  public static final int VERSION_CODE = 2018060709;
  public static final String VERSION_NAME = "1.0";
  public static final String BASE_URL = "https://www.property-service.example:8000/home/";
  public static final String BASE_URL_LIFEHOME = "https://www.property-service.example:8000/lifehome/";
  public static final String BASE_URL_MALL = "https://www.property-service.example:8000/mall/";
  public static final String URL_WWW = "https://www.property-service.example:8000/";
}
