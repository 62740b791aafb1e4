package app.rx.fuseable;

import io.reactivex.FlowableSubscriber;

import org.reactivestreams.Subscription;

/**
 * A {@link FlowableSubscriber} extended with tryOnNext, so the downstream
 * can report whether it accepted an item.
 *
 * @param <T> the value type
 */
public interface ConditionalSubscriber<T> extends FlowableSubscriber<T> {
    /**
     * Redeclared unchanged, so all signal methods sit together. tryOnNext alone reports whether an
     * item was taken.
     */
    @Override
    void onComplete();

    @Override
    void onError(Throwable t);

    @Override
    void onNext(T t);

    @Override
    void onSubscribe(Subscription s);

    /**
     * Try consuming the item.
     *
     * @param t the item to try consuming
     * @return true if the item was consumed
     */
    boolean tryOnNext(T t);
}
