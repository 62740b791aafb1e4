package app.logging;

/**
 * An interface used to log messages.
 */
public interface Logger {

    /**
     * Log a verbose message with optional format args.
     */
    void v(String message, Object... args);

    /**
     * Log a debug message with optional format args.
     */
    void d(String message, Object... args);

    /**
     * Log the given object as a debug message.
     */
    void d(Object o);

    /**
     * Log an info message with optional format args.
     */
    void i(String message, Object... args);

    /**
     * Log a warning message with optional format args.
     */
    void w(String message, Object... args);

    /**
     * Log an error message with optional format args.
     */
    void e(String message, Object... args);

    /**
     * Log an assert message with optional format args.
     */
    void wtf(String message, Object... args);

    /**
     * Log an error message with optional format args.
     */
    void e(Throwable throwable, String message, Object... args);


    /**
     * Formats the given json content and print it
     */
    void json(String json);

    /**
     * Formats the given xml content and print it
     */
    void xml(String xml);

    /**
     * @param tag is used to identify the source of a log message.  It usually identifies the class or activity where the log call occurs.
     */
    Logger t(String tag);

    /**
     * Add new log adapter.
     */
    void addAdapter(LogAdapter adapter);

    /**
     * Clear all registered adapters.
     */
    void clearLogAdapters();

    /**
     * Writes one entry with an explicit priority and tag, plus a throwable. The other methods take
     * only a message and format args, or a single object, and set no tag themselves; t() returns a
     * Logger for a given tag.
     */
    void log(int priority, String tag, String message, Throwable throwable);

}
