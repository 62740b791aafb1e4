package app.rx.fuseable;

import org.reactivestreams.Subscription;

/**
 * An interface combining QueueFuseable and Subscription.
 *
 * @param <T> the element type
 */
public interface QueueSubscription<T> extends QueueFuseable<T>, Subscription {
    /**
     * Cancel and request come from Subscription. The other methods are QueueFuseable's, redeclared
     * without change.
     */
    @Override
    void cancel();

    @Override
    void clear();

    @Override
    boolean isEmpty();

    @Override
    boolean offer(T value);

    @Override
    boolean offer(T v1, T v2);

    @Override
    T poll() throws Exception;

    @Override
    void request(long n);

    @Override
    int requestFusion(int requestedMode);
}
