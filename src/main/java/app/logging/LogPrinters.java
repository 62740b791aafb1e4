/*
 * A Builder holds an optional LogWriter, and build() returns a LogPrinter that forwards each log
 * call to that writer.
 */
package app.logging;

/**
 * Builds the LogPrinter that DefaultLogAdapter uses by default.
 */
final class LogPrinters {

    private LogPrinters() {
    }

    static Builder newBuilder() {
        return new Builder();
    }

    static final class Builder {

        private LogWriter writer;

        Builder writer(LogWriter writer) {
            this.writer = writer;
            return this;
        }

        LogPrinter build() {
            // A writer that was never set, or was set to null, is replaced by a new
            // AndroidLogWriter on each build.
            final LogWriter target = writer == null ? new AndroidLogWriter() : writer;
            return target::log;
        }

    }

}
