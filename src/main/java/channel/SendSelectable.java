package channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

/**
 * The receiving side that a sender can try to resume and then complete.
 */
public interface SendSelectable<E> {

    Object getOfferResult();

    Symbol tryResumeReceive(E value, LockFreeLinkedListNode.PrepareOp otherOp);


    void completeResumeReceive(E value);
}
