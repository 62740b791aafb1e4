/*
 * Defines a Play services Feature named CLIENT_TELEMETRY at version 1, and a one-element array
 * holding it, both built once in a static initializer.
 */
package ipc;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY_FEATURE;
    public static final Feature[] TELEMETRY_FEATURES;

    static {
        CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
        TELEMETRY_FEATURES = new Feature[]{CLIENT_TELEMETRY_FEATURE};
    }
}
