package app.network;

/**
 * The one setting for the server's address. The hosts written in the code are placeholders; when
 * the Java system property "telrerex.server" is set (for example -Dtelrerex.server=http://127.0.0.1:8080),
 * every place that names one of them talks to that server instead. Without it the placeholder stays.
 */
public final class ServerAddress {

    public static final String PROPERTY = "telrerex.server";

    private ServerAddress() {
    }

    /**
     * The configured server in place of the given placeholder host, keeping the placeholder's
     * trailing slash (or its absence); the placeholder itself when nothing is configured.
     */
    public static String or(String placeholder) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return placeholder;
        }
        server = server.trim();
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return placeholder.endsWith("/") ? server + "/" : server;
    }
}
