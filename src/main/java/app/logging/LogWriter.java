/*
 * Declares a single log method with a priority, tag and message.
 */
package app.logging;

public interface LogWriter {

    void log(int priority, String tag, String message);

}
