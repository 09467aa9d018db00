/*
 * A Router is a one-argument function from T to V that is also a ValueSource, and it exposes its
 * getter as a Route.
 */
package app.functional;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface Router<T, V> extends ValueSource<V>, Function1<T, V> {

    public interface Route<T, V> extends KProperty.Accessor<V>, Function1<T, V> {
    }

    Route<T, V> getGetter();
}
