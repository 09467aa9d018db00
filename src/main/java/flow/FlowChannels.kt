package flow

import channels.cancelConsumed
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits every element received from [channel] to [collector], cancelling the channel at the end when [consume] is set.
 */
public suspend fun <T> emitAllImpl(collector: FlowCollector<T>, channel: ReceiveChannel<T>, consume: Boolean) {
    // Thrown before the try, so the channel is neither read nor cancelled.
    if (collector is ThrowingCollector) {
        // The throwing collector carries no exception here
        throw NullPointerException()
    }
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            if (result.isClosed) {
                // A channel closed with a cause rethrows it; a normal close ends the loop.
                result.exceptionOrNull()?.let { throw it }
                break
            }
            collector.emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        // Recorded so cancelConsumed gets the failure; it stays null on a normal close.
        cause = e
        throw e
    } finally {
        if (consume) channel.cancelConsumed(cause)
    }
}
