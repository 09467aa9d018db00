package channel;

import kotlin.coroutines.CoroutineContext;

import support.ExceptionHandling;

public class UndeliveredHandler<E>
        extends ChannelCoroutine
        implements ChannelSender<E> {

    @Override
    public void handleCloseCause(Throwable cause, boolean handled) {
        // The cause is reported to the coroutine context only when close fails and the caller has
        // not already handled it.
        if (channel.close(cause)) return;
        if (handled) return;
        ExceptionHandling.handleCoroutineException(context, cause);
    }

    @Override
    public void completeUndelivered(Object value) {
        channel.close(null);
    }

    public UndeliveredHandler(CoroutineContext context, Channel<E> channel) {
        super(context, channel, true, true);
    }

    @Override
    public boolean isClosedForReceive() {
        return super.isClosedForReceive();
    }

}
