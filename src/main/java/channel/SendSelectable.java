package channel;

import internal.LinkedListNode;
import internal.Symbol;

/**
 * The sending side that a waiting receiver can try to resume and then complete.
 */
public interface SendSelectable<E> {

    Object getOfferResult();

    Symbol tryResumeSend(E e, LinkedListNode.PrepareOp desc);


    void completeResumeSend(E completion);
}
