/*
 * A kotlinx.coroutines AbstractChannel that reports its buffer as empty and full at once, both
 * always and at present, so no element is held in a buffer. The undelivered-element handler is
 * passed through unchanged.
 */
package channel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.AbstractChannel;

public class ConflatedChannel<E>
        extends AbstractChannel<E> {

    public ConflatedChannel(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return true;
    }

    @Override
    public final boolean isBufferFull() {
        return true;
    }
}
