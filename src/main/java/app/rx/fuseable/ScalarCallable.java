package app.rx.fuseable;

import java.util.concurrent.Callable;

/**
 * Marker interface for a Callable whose call() returns a scalar value
 * without throwing a checked exception.
 */
public interface ScalarCallable<T> extends Callable<T> {
    /**
     * Returns the scalar value (or null).
     *
     * @return the value
     */
    @Override
    T call();
}
