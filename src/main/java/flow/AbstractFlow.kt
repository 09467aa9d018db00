package flow

import internal.SafeCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Base flow that runs its block against a [SafeCollector] wrapping the given collector.
 */
public abstract class AbstractFlow<T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            // The block is taken from the SafeFlow this instance is expected to be
            (this as SafeFlow<T>).block(safeCollector)
        } finally {
            // Runs even when the block throws or is cancelled.
            safeCollector.releaseIntercepted()
        }
    }
}
