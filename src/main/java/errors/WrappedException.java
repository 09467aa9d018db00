/*
 * Checked exception with a message and a cause; a null msg throws from Kotlin's null check, while
 * a null cause is accepted.
 */
package errors;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedException extends Exception {
    public WrappedException(String msg, Exception cause) {
        super(msg, cause);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
