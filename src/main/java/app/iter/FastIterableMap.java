/*
 * Keeps IterableMap's insertion-ordered linked list but adds a HashMap from key to node, so
 * lookups skip the linear scan. The HashMap and the list must stay in step, so every insert and
 * removal updates both.
 */
package app.iter;

import java.util.HashMap;

public class FastIterableMap<K, V> extends IterableMap<K, V> {
    public HashMap<K, Node<K, V>> map = new HashMap<>();

    @Override
    public V putIfAbsent(K key, V value) {
        // If the key is already indexed, the stored value is returned and nothing changes;
        // otherwise the node that append returns is indexed under the key.
        Node<K, V> entry = map.get(key);
        if (entry != null) {
            return entry.getValue();
        }
        map.put(key, append(key, value));
        return null;
    }

    @Override
    public Node<K, V> findEntry(K key) {
        return map.get(key);
    }

    public boolean contains(K key) {
        return map.containsKey(key);
    }

    @Override
    public V remove(K key) {
        // super.remove finds the node through the overridden findEntry, so the node must still be
        // indexed until it is unlinked.
        V removed = super.remove(key);
        map.remove(key);
        return removed;
    }
}
