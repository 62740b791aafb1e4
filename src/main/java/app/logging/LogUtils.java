package app.logging;

/**
 * Small checks shared by the logging classes.
 */
final class LogUtils {

    private LogUtils() {
    }

    static <T> T nonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

}
