package internal

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that AbstractFlow hands to a flow's block (kotlinx's own SafeCollector is internal).
 * Each value goes on to [collector] while the collecting coroutine is still active.
 */
class SafeCollector<T>(
    private val collector: FlowCollector<T>?,
    private val collectContext: CoroutineContext
) : FlowCollector<T> {

    /**
     * Checking first means a cancelled collector gets no further values; ensureActive throws
     * CancellationException instead.
     */
    override suspend fun emit(value: T) {
        collectContext.ensureActive()
        // With a null collector every value is dropped after the check.
        collector?.emit(value)
    }

    /** Holds no intercepted continuation, so there is nothing to release. */
    fun releaseIntercepted() {}
}
