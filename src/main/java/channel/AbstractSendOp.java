package channel;

import internal.LinkedListNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AbstractSendOp<E> extends LinkedListNode
        implements SendSelectable<E> {

    /**
     * Returns null here, so no undelivered-value handler is attached by default.
     */
    public Function1<Throwable, Unit> undeliveredHandler(E value) {
        return null;
    }

    @Override
    public Object getOfferResult() {
        return ChannelSymbols.OFFER_SUCCESS;
    }

    public abstract void resumeReceiver(Closed<?> closed);
}
