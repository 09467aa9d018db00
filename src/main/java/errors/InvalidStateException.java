/*
 * Checked exception carrying a message; a null msg throws from Kotlin's parameter null check.
 */
package errors;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidStateException extends Exception {
    public InvalidStateException(String msg) {
        super(msg);
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
