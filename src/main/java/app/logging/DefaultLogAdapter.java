/*
 * Adapts a LogPrinter to the LogAdapter interface by forwarding each log call to it.
 */
package app.logging;

public class DefaultLogAdapter implements LogAdapter {

    private final LogPrinter delegate;

    public DefaultLogAdapter() {
        // The no-argument form builds its own printer from LogPrinters' builder with default
        // settings.
        delegate = LogPrinters.newBuilder().build();
    }

    public DefaultLogAdapter(LogPrinter printer) {
        delegate = LogUtils.nonNull(printer);
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        // Every priority and tag is accepted, so this adapter filters nothing.
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        delegate.log(priority, tag, message);
    }

}
