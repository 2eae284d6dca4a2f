// What an Android build generates for the prod flavor (the metadata names app_prodRelease); held here by hand.
package com.pelsania.hklpg;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.pelsania.lpg.hk";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 10004;
    public static final String VERSION_NAME = "1.0.4";
}
