package observation;

/**
 * One change of an observed item: the item itself and the key of the flag that changed.
 */
public class ObservationEvent<T> {
    private final T content;
    private final String key;

    public ObservationEvent(T content, String key) {
        this.content = content;
        this.key = key;
    }

    public T getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }
}
