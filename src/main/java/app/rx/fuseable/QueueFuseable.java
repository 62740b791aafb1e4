package app.rx.fuseable;

/**
 * An interface extending {@link SimpleQueue} with an additional
 * {@link #requestFusion(int)} method to negotiate a fusion mode.
 *
 * @param <T> the element type
 */
public interface QueueFuseable<T> extends SimpleQueue<T> {

    /**
     * No fusion.
     */
    int NONE = 0;

    /**
     * Synchronous fusion mode.
     */
    int SYNC = 1;

    /**
     * Asynchronous fusion mode.
     */
    int ASYNC = 2;

    /**
     * Either mode.
     */
    int ANY = SYNC | ASYNC;

    /**
     * Boundary flag, combined with the modes above.
     */
    int BOUNDARY = 4;

    /**
     * The modes are bit flags. ANY is SYNC | ASYNC = 1 | 2 = 3, and BOUNDARY (4) is an extra bit
     * on top, so ANY | BOUNDARY = 7.
     */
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

    /**
     * Requests a fusion mode from the queue.
     *
     * @param requestedMode the mode requested by the downstream
     * @return the negotiated mode.
     */
    int requestFusion(int requestedMode);
}
