/*
 * Declares a log sink that answers isLoggable for a priority and tag and receives messages.
 */
package app.logging;

public interface LogAdapter {

    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);

}
