/*
 * Narrows ArgInvoker to the value type V and adds no members.
 */
package app.functional;

public interface ValueSource<V> extends ArgInvoker<V> {
}
