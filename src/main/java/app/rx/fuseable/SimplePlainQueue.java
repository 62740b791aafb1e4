package app.rx.fuseable;

/**
 * A {@link SimpleQueue} whose {@link #poll()} throws no checked exception.
 *
 * @param <T> the element type
 */
public interface SimplePlainQueue<T> extends SimpleQueue<T> {
    @Override
    boolean offer(T value);

    @Override
    boolean offer(T v1, T v2);

    /**
     * Narrows poll to throw no checked exception, so callers need no try block.
     */
    @Override
    T poll();

    @Override
    void clear();

    @Override
    boolean isEmpty();
}
