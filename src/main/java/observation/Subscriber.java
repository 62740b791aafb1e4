package observation;

/**
 * Told by an observed item (SelectableItem.notifyChanged) that one of its flags changed; key names
 * the flag ("selected", "enabled", "checked").
 */
public interface Subscriber {
    void notifyChanged(Object item, String key);
}
