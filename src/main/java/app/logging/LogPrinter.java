/*
 * Declares one method that takes a priority, a tag and a message.
 */
package app.logging;

public interface LogPrinter {

    void log(int priority, String tag, String message);

}
