/*
 * Predicate that returns Boolean true exactly when its argument is null; one stateless instance is
 * shared.
 */
package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullCheckPredicate extends Lambda implements Function1 {
    public static final NullCheckPredicate INSTANCE = new NullCheckPredicate();

    @Override
    public Object invoke(Object it) {
        return it == null;
    }

    public NullCheckPredicate() {
        super(1);
    }
}
