package app.rx.fuseable;

/**
 * A minimal queue interface.
 *
 * @param <T> the value type
 */
public interface SimpleQueue<T> {
    /**
     * Drops the items currently in this queue.
     */
    void clear();

    /**
     * Tests if this queue is empty.
     *
     * @return true if this queue is empty
     */
    boolean isEmpty();

    /**
     * Enqueues a single item.
     *
     * @param value the item to offer
     * @return true if the item has been enqueued
     */
    boolean offer(T value);

    /**
     * Enqueues two items.
     *
     * @param v1 the first item
     * @param v2 the second item
     * @return true if the items have been enqueued
     */
    boolean offer(T v1, T v2);

    /**
     * Returns the next element or {@code null} if this queue is empty.
     *
     * @return the next element
     * @throws Exception if poll fails
     */
    T poll() throws Exception;
}
