package flow

import kotlinx.coroutines.flow.FlowCollector

/** A collector that fails with [e] on every value (kotlinx's own ThrowingCollector is internal). */
class ThrowingCollector(@JvmField val e: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The same exception object is thrown every time, not a fresh one.
        throw e
    }
}
