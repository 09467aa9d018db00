/*
 * A channel coroutine that closes its channel when it ends: with no cause on completion, or with
 * the cancellation cause on cancellation. If the channel was already closed and the cancellation
 * was not handled, the cause goes to the context's coroutine exception handler so it is not lost.
 */
package channel;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;

public class UndeliveredHandler<E>
        extends ChannelCoroutine
        implements ChannelSender<E> {

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        if (get_channel().close(cause)) return;
        if (handled) return;
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
    }

    @Override
    public void onCompleted(Object value) {
        get_channel().close(null);
    }

    public UndeliveredHandler(CoroutineContext context, Channel<E> channel) {
        super(context, channel, true, true);
    }

    @Override
    public boolean isClosedForReceive() {
        return super.isClosedForReceive();
    }

}
