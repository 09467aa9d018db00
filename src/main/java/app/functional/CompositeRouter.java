/*
 * Merges Router and ValueSource into one interface that adds no members.
 */
package app.functional;

public interface CompositeRouter<T, V> extends Router<T, V>, ValueSource<V> {
}
