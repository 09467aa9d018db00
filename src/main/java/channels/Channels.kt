package channels

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Cancels a channel that its consumer has finished with; a failure of the consumer becomes the cause.
 * (kotlinx's own cancelConsumed is internal.)
 */
fun ReceiveChannel<*>.cancelConsumed(cause: Throwable?) {
    // A CancellationException cause is used as it is; other failures are wrapped; null cancels
    // without a cause.
    cancel(cause?.let { it as? CancellationException ?: CancellationException("Channel was consumed, consumer had failed", it) })
}
