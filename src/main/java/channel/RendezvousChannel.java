package channel;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.AbstractChannelKt;
import kotlinx.coroutines.channels.AbstractSendChannel;
import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.channels.ReceiveOrClosed;
import kotlinx.coroutines.channels.Send;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A channel that hands an element straight to a waiting receiver or else queues it, without limit,
 * so a send never suspends.
 */
public class RendezvousChannel<E> extends AbstractChannel<E> {

    public RendezvousChannel(
            Function1<? super E, Unit> onUndeliveredElement) {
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
        return false;
    }

    @Override
    public final boolean isBufferFull() {
        return false;
    }

    /**
     * Buffered elements are handed to the undelivered-element handler,
     * every other sender is resumed with the close cause.
     * AbstractChannel's hook for this is onCancelIdempotentList, whose JVM name Java cannot
     * override, so the channel does not call this method.
     */
    public void resumeSenderOnCancel(
            Object senders,
            Closed<?> closed
    ) {
        // Handler failures are chained into this one exception and thrown only after every sender
        // has been handled, so one failing handler does not skip the rest.
        UndeliveredElementException exception = null;
        if (senders == null) {
            return;
        }
        // Several waiting senders arrive as an ArrayList; a single one arrives as the node itself.
        if (senders instanceof ArrayList) {
            List<Send> list = (List<Send>) senders;
            // Walks the list from its last entry back to its first.
            for (int index = list.size() - 1; index >= 0; index--) {
                Send sender = list.get(index);
                if (sender instanceof AbstractSendChannel.SendBuffered) {
                    if (onUndeliveredElement != null) {
                        exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(
                                onUndeliveredElement,
                                (E) ((AbstractSendChannel.SendBuffered) sender).element, exception
                        );
                    }
                } else sender.resumeSendClosed(closed);
            }
        } else {
            Send sender = (Send) senders;
            if (sender instanceof AbstractSendChannel.SendBuffered) {
                if (onUndeliveredElement != null) {
                    exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(
                            onUndeliveredElement,
                            (E) ((AbstractSendChannel.SendBuffered) sender).element, exception
                    );
                }
            } else sender.resumeSendClosed(closed);
        }
        if (exception != null) throw exception;
    }

    @Override
    public Object offerInternal(E element) {
        while (true) {
            Object offerOp = super.offerInternal(element);
            if (offerOp == AbstractChannelKt.OFFER_SUCCESS) return AbstractChannelKt.OFFER_SUCCESS;
            // No receiver took the element, so it is queued as a SendBuffered node.
            if (offerOp == AbstractChannelKt.OFFER_FAILED) {
                LockFreeLinkedListNode head = getQueue();
                AbstractSendChannel.SendBuffered<E> cont = new AbstractSendChannel.SendBuffered<>(element);
                ReceiveOrClosed<E> selectable = null;
                // Append the element to the queue unless a receiver waits at its tail.
                while (true) {
                    // If addNext fails because the tail changed, the loop rereads the tail and
                    // tries again.
                    LockFreeLinkedListNode node = head.getPrevNode();
                    if (node instanceof ReceiveOrClosed) {
                        selectable = (ReceiveOrClosed<E>) node;
                        break;
                    } else if (node.addNext(cont, head))
                        break;
                }
                // A null selectable means the node was appended, which counts as success.
                if (selectable == null) return AbstractChannelKt.OFFER_SUCCESS;
                // A closed token at the tail goes back to the caller. Any other receiver
                // makes the outer loop retry the base offer.
                if (selectable instanceof Closed) {
                    return selectable;
                }
            } else if (offerOp instanceof Closed) {
                return offerOp;
            } else {
                // The base offer may only return success, failure or a closed token.
                throw new IllegalStateException(Intrinsics.stringPlus("Invalid offerInternal result ", offerOp));
            }
        }
    }
}
