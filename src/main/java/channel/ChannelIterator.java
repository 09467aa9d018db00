package channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelResult;

public interface ChannelIterator<E> {

    void cancel(CancellationException cause);

    /**
     * Continuation-passing form: the result is returned directly or delivered later through completion.
     */
    Object receiveCatching(Continuation<? super ChannelResult<? extends E>> completion);
}
