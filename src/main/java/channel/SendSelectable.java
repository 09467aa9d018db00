package channel;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

/**
 * The sending side that a waiting receiver can try to resume and then complete.
 */
public interface SendSelectable<E> {

    Object getOfferResult();

    Symbol tryResumeSend(E e, LockFreeLinkedListNode.PrepareOp desc);


    void completeResumeSend(E completion);
}
