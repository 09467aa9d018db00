/*
 * Holds one optional close callback and bases equality, hashing and text on it alone, so two
 * instances holding the same function object compare equal.
 */
package app.sdk.callbacks;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class Callbacks<T> {

    public Callbacks(){
        this.onClose = null;
    }

    public final Function1<T, Unit> onClose;

    /**
     * The mask argument is ignored, and the callback is cast unchecked from a wildcard function
     * type to Function1<T, Unit>.
     */
    public Callbacks(Function1<? super T, Unit> onClose, int defaultsMask) {
        this.onClose = (Function1<T, Unit>) onClose;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder();
        sb.append("Callbacks(onClose=");
        sb.append(this.onClose);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        Function1<T, Unit> function = this.onClose;
        // A null callback hashes to 0, which matches equals treating two null callbacks as equal.
        return function == null ? 0 : function.hashCode();
    }

    @Override
    public boolean equals(java.lang.Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Callbacks)) {
            return false;
        }
        Callbacks callbacks = (Callbacks) obj;
        if (!Intrinsics.areEqual(this.onClose, callbacks.onClose)) {
            return false;
        }

        return true;
    }

}
