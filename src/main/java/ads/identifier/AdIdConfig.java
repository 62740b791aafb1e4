/*
 * Keeps one volatile static provider, set to a default instance when the class loads.
 */
package ads.identifier;

public abstract class AdIdConfig {

    private static volatile AdIdConfigProvider provider = new DefaultAdIdConfigProvider();

    public static void setMode(int mode) {
    }

    public static void clear() {
    }
}
