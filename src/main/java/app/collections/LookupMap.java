/*
 * Extends BaseMap with a HashMap index from each key to its Node2, so findNode, contains and ceil
 * resolve a key through the index, while insertion and removal update both BaseMap and the index.
 */
package app.collections;

import java.util.HashMap;
import java.util.Map;

public class LookupMap extends BaseMap{
    /**
     * Raw key-to-Node2 index that putIfAbsent and remove keep in step with the base structure.
     */
    private final HashMap map = new HashMap();

    @Override
    protected Node2 findNode(Object key){
        return (Node2) map.get(key);
    }

    // Returns the entry linked before the node of the given key, or null when the key is absent.
    public Map.Entry<Object, Object> ceil(Object key){
        if(contains(key)){
            Node2<Object, Object> node2 = (Node2<Object, Object>) map.get(key);
            return node2.previous;
        }
        return null;
    }

    public boolean contains(Object key){
        return map.containsKey(key);
    }

    @Override
    public Object putIfAbsent(Object key, Object value){
        // An existing key returns its current value and is left unchanged; a new key gets its node
        // from addNode and is then indexed.
        Node2<Object, Object> node2 = findNode(key);
        if(node2 != null){
            return node2.value;
        }
        map.put(key, addNode(key, value));
        return null;
    }

    @Override
    public Object remove(Object key){
        // The base removal runs first; the index entry is then dropped even if the key was absent.
        Object ret = super.remove(key);
        map.remove(key);
        return ret;
    }
}
