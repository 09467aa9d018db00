/*
 * Base list node for the receiving side in a channel queue. By default it registers no
 * cancellation callback and reports a successful offer, leaving resumeReceiveClosed and the
 * SendSelectable resume steps to subclasses.
 */
package channel;

import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.AbstractChannelKt;

public abstract class AbstractSendOp<E> extends LockFreeLinkedListNode
        implements SendSelectable<E> {

    public Function1<Throwable, Unit> resumeOnCancellationFun(E value) {
        return null;
    }

    @Override
    public Object getOfferResult() {
        return AbstractChannelKt.OFFER_SUCCESS;
    }

    public abstract void resumeReceiveClosed(Closed<?> closed);
}
