/*
 * Joins a coroutine scope with ChannelCore's send, close and offer operations.
 */
package channel;

import kotlinx.coroutines.CoroutineScope;

public interface ChannelSender<E>
        extends CoroutineScope, ChannelCore<E> {
}
