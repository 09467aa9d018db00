package channel;

import core.CoroutineScope;

/**
 * A coroutine scope that also offers the send and close operations of a channel.
 */
public interface ChannelSender<E>
        extends CoroutineScope, ChannelCore<E> {
}
