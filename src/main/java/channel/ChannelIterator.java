package channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ChannelIterator<E> {

    void cancel(CancellationException cause);

    /**
     * Continuation-passing form: the result is returned directly or delivered later through core.
     */
    Object hasNext(Continuation<? super ReceiveResult<? extends E>> core);
}
