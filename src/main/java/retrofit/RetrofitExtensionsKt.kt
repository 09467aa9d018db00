/*
 * Throws an exception from a suspend function asynchronously, never within the caller's current
 * frame.
 */
package retrofit

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException

// Always suspends first, then rethrows the exception from a dispatched resumption.
suspend fun suspendAndThrow(exception: Exception): Nothing {
    suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() lets the continuation's own dispatcher run the resumption, so the
            // exception surfaces in the caller's context.
            continuation.intercepted().resumeWithException(exception)
        }
        // Signals suspension, so the exception arrives only through the resume.
        COROUTINE_SUSPENDED
    }
}
