/*
 * Insertion-ordered map stored as a doubly linked list of immutable Node entries between head and
 * tail, with lookup by a linear scan. Each iterator made by iterator() or forwardIterator() is
 * registered in a weak map, and remove notifies every live one before unlinking a node, so an
 * ongoing walk steps past the removed entry. The garbage collector drops iterators the caller no
 * longer holds. equals, hashCode and toString all walk the list through iterator().
 */
package app.iter;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

@SuppressWarnings("rawtypes")
public class IterableMap<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Both are null when the map is empty; append and remove keep the prev and next links
     * consistent with these ends.
     */
    public Node<K, V> head;
    public Node<K, V> tail;
    /**
     * Weak keys let iterators vanish once unreferenced; the Boolean values are never read.
     */
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * Raised by append and lowered by remove only when the key was found.
     */
    public int size = 0;

    public interface SupportRemove<K, V> {
        void supportRemove(Node<K, V> entry);
    }

    /**
     * Walks from cursor to end inclusive, in the direction stepForward gives. end is fixed at
     * creation, so nodes appended afterwards are not visited; an empty map gives a null cursor and
     * no elements.
     */
    public static abstract class ListIteratorBase<K, V> implements Iterator, SupportRemove<K, V> {
        public Node<K, V> end;
        public Node<K, V> cursor;

        public abstract Node<K, V> stepForward(Node<K, V> cursor);

        public abstract Node<K, V> stepBack(Node<K, V> cursor);

        public ListIteratorBase(Node<K, V> cursor, Node<K, V> end) {
            this.end = end;
            this.cursor = cursor;
        }

        /**
         * If the removed node is both cursor and end, the walk ends. A removed end moves back one
         * node, and a removed cursor moves forward unless it was the end. Example: list A,B,C with
         * cursor B and end C; removing C sets end to B, so next returns B and then stops.
         */
        @Override
        public void supportRemove(Node<K, V> entry) {
            if (end == entry && entry == cursor) {
                cursor = null;
                end = null;

            }
            if (end == entry) {
                end = stepBack(end);
            }
            if (cursor == entry) {
                cursor = cursor != end && end != null ? stepForward(cursor) : null;
            }
        }

        @Override
        public boolean hasNext() {
            return cursor != null;
        }

        @Override
        public Object next() {
            Node<K, V> result = cursor;
            // Returns the current node and advances; after the end node is returned the cursor
            // becomes null, and further calls return null instead of throwing.
            cursor = cursor != null && cursor != end && end != null ? stepForward(cursor) : null;
            return result;
        }
    }

    public IterableMap() {
    }

    /**
     * Sizes are compared first, then entries pairwise in order, so the same entries in a different
     * order are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IterableMap)) {
            return false;
        }
        IterableMap other = (IterableMap) o;
        if (size != other.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator<Map.Entry<K, V>> iterator2 = other.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    /**
     * O(n) scan that calls equals on each stored key and returns the first match or null.
     */
    public Node<K, V> findEntry(K key) {
        for (Node<K, V> curr = head; curr != null; curr = curr.next) {
            if (curr.key.equals(key)) {
                return curr;
            }
        }
        return null;
    }

    /**
     * Registered so remove can move this iterator off a node before unlinking it.
     */
    public ForwardIterator forwardIterator() {
        ForwardIterator cursor = new ForwardIterator();
        iterators.put(cursor, false);
        return cursor;
    }

    /**
     * Performs no duplicate check, and putIfAbsent is what prevents duplicates. The new node is
     * returned so FastIterableMap can index it.
     */
    public Node<K, V> append(K key, V value) {
        Node<K, V> newNode = new Node<>(key, value);
        size++;
        if (tail == null) {
            head = newNode;
            tail = head;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
        }
        return newNode;
    }

    /**
     * Returns the existing value and leaves it unchanged, or appends and returns null.
     */
    public V putIfAbsent(K key, V value) {
        Node<K, V> entry = findEntry(key);
        if (entry != null) {
            return entry.value;
        }
        append(key, value);
        return null;
    }

    public V remove(K key) {
        Node<K, V> toRemove = findEntry(key);
        if (toRemove == null) {
            return null;
        }
        size--;
        // Let live iterators step over the entry before it is unlinked.
        if (!iterators.isEmpty()) {
            for (SupportRemove<K, V> iter : iterators.keySet()) {
                iter.supportRemove(toRemove);
            }
        }
        // A node with no predecessor was the head, and one with no successor was the tail, so
        // those ends move instead.
        Node<K, V> prev = toRemove.prev;
        Node<K, V> next = toRemove.next;
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }

        if (toRemove.next != null) {
            toRemove.next.prev = prev;
        } else {
            tail = prev;
        }

        // The detached node keeps no links into the list.
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    @Override
    public int hashCode() {
        // A sum of entry hashes does not depend on order, so maps that equals accepts always get
        // the same value.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            h += i.next().hashCode();
        }
        return h;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // Bounds are taken from the current head and tail.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            result.append(iterator.next().toString());
            if (iterator.hasNext()) {
                result.append(", ");
            }
        }
        return result.append("]").toString();
    }

    /**
     * Follows live next links with no fixed end, so nodes appended during the walk are visited.
     * first means not started, and current is the last node returned.
     */
    public class ForwardIterator implements Iterator, SupportRemove<K, V> {
        public Node<K, V> current;
        public boolean first = true;


        @Override
        public void supportRemove(Node<K, V> entry) {
            // Moving current back to its predecessor makes next() continue at the removed node's
            // successor. Example: current A is the head, and removing it sets current to null and
            // first to true, so next() returns the new head B.
            if (entry == current) {
                current = current.prev;
                if (current == null) {
                    first = true;
                }
            }
        }

        @Override
        public boolean hasNext() {
            if (first) {
                return IterableMap.this.head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Object next() {
            if (first) {
                first = false;
                current = IterableMap.this.head;
            } else {
                // Past the last node this returns null instead of throwing.
                current = current != null ? current.next : null;
            }
            return current;
        }
    }

    /**
     * Goes from head to tail through next links.
     */
    public static class AscendingIterator<K, V> extends ListIteratorBase<K, V> {
        public AscendingIterator(Node<K, V> cursor, Node<K, V> end) {
            super(cursor, end);
        }

        @Override
        public Node<K, V> stepForward(Node<K, V> cursor) {
            return cursor.next;
        }

        @Override
        public Node<K, V> stepBack(Node<K, V> cursor) {
            return cursor.prev;
        }
    }


    /**
     * Steps through prev links, so the walk runs from cursor back toward end.
     */
    public static class DescendingIterator<K, V> extends ListIteratorBase<K, V> {
        public DescendingIterator(Node<K, V> cursor, Node<K, V> end) {
            super(cursor, end);
        }

        @Override
        public Node<K, V> stepForward(Node<K, V> cursor) {
            return cursor.prev;
        }

        @Override
        public Node<K, V> stepBack(Node<K, V> cursor) {
            return cursor.next;
        }
    }


    /**
     * Key and value are final and setValue throws, so entries cannot change. Equality compares key
     * and value, and the hash is key hash XOR value hash.
     */
    static public class Node<K, V> implements Map.Entry<K, V> {
        public final K key;
        public final V value;
        public Node<K, V> next;
        public Node<K, V> prev;

        public Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node entry = (Node) obj;
            return key.equals(entry.key) && value.equals(entry.value);
        }

        @Override
        public int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }
    }
}
