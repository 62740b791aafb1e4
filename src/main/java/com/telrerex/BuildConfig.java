package com.telrerex;

/**
 * The build's constants, as the Android build would generate them for this application.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.0.0";
}
