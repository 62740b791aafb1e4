package app.omid.config;

/**
 * Measurement settings: enabled turns OmidLogger's lines on; off by default.
 */
public abstract class OmidConfig {
    public static boolean enabled = false;
}
