/*
 * A flow collector whose emit and onSubscription both throw NullPointerException; onSubscription
 * first builds a SafeCollector over the current context and releases it in finally.
 */
package flow

import internal.SafeCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

public class SubscribedFlowCollector<T> : FlowCollector<T> {

    public suspend fun onSubscription() {
        val safeCollector = SafeCollector<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    override suspend fun emit(value: T) {
        throw NullPointerException()
    }
}
