package com.dravevel.common_app_android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.dravevel.common.ylq";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "common_ylq";
    public static final int VERSION_CODE = 6;
    public static final String VERSION_NAME = "1.0.6";
}
