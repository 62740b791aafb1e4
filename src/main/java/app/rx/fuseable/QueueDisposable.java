package app.rx.fuseable;

import io.reactivex.disposables.Disposable;

/**
 * Represents an {@link QueueFuseable} and an {@link Disposable}
 * at the same time.
 *
 * @param <T> the element type
 */
public interface QueueDisposable<T> extends QueueFuseable<T>, Disposable {
    /**
     * Redeclares inherited methods unchanged. Dispose and isDisposed come from Disposable, and the
     * rest come from QueueFuseable.
     */
    @Override
    void clear();

    @Override
    void dispose();

    @Override
    boolean isDisposed();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(T value);

    @Override
    boolean offer(T v1, T v2);

    @Override
    T poll() throws Exception;

    @Override
    int requestFusion(int requestedMode);
}
