package channel;

import internal.LinkedListNode;
import internal.UndeliveredElementException;
import internal.UndeliveredElements;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A channel whose buffer reports itself as full at all times, so a send can only complete by
 * direct hand-off to a receiver or by queueing the element.
 */
public class RendezvousChannel<E> extends AbstractChannel<E> {

    public RendezvousChannel(
            Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public final boolean isBufferAlwaysEmpty() {
        return false;
    }

    @Override
    public final boolean isBufferEmpty() {
        return false;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return true;
    }

    @Override
    public final boolean isBufferFull() {
        return true;
    }

    /**
     * Buffered elements are handed to the undelivered-element handler,
     * every other sender is resumed with the close cause.
     */
    @Override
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
            List<SendElement> list = (List<SendElement>) senders;
            // Walks the list from its last entry back to its first.
            for (int index = list.size() - 1; index >= 0; index--) {
                SendElement sender = list.get(index);
                if (sender instanceof AbstractSendChannel.SendBuffered) {
                    if (onUndeliveredElement != null) {
                        exception = UndeliveredElements.callCatchingException(
                                onUndeliveredElement,
                                ((AbstractSendChannel.SendBuffered) sender).element, exception
                        );
                    }
                } else sender.resumeSend(closed);
            }
        } else {
            SendElement sender = (SendElement) senders;
            if (sender instanceof AbstractSendChannel.SendBuffered) {
                if (onUndeliveredElement != null) {
                    exception = UndeliveredElements.callCatchingException(
                            onUndeliveredElement,
                            ((AbstractSendChannel.SendBuffered) sender).element, exception
                    );
                }
            } else sender.resumeSend(closed);
        }
        if (exception != null) throw exception;
    }

    @Override
    public Object offerInternal(E element) {
        while (true) {
            Object offerOp = super.offerInternal(element);
            if (offerOp == ChannelSymbols.OFFER_SUCCESS) return ChannelSymbols.OFFER_SUCCESS;
            // No receiver took the element, so it is queued as a SendBuffered node.
            if (offerOp == ChannelSymbols.OFFER_FAILED) {
                LinkedListNode head = queue;
                AbstractSendChannel.SendBuffered<E> cont = new AbstractSendChannel.SendBuffered<>(element);
                SendSelectable<E> selectable = null;
                // Append the element to the queue unless a receiver waits at its tail.
                while (true) {
                    // If addNext fails because the tail changed, the loop rereads the tail and
                    // tries again.
                    LinkedListNode node = head.getPrevNode();
                    if (node instanceof SendSelectable) {
                        selectable = (SendSelectable<E>) node;
                        break;
                    } else if (node.addNext(cont, head))
                        break;
                }
                // A null selectable means the node was appended, which counts as success.
                if (selectable == null) return ChannelSymbols.OFFER_SUCCESS;
                // A closed token at the tail goes back to the caller. Any other SendSelectable
                // makes the outer loop retry the base offer.
                if (selectable instanceof Closed) {
                    return selectable;
                }
            } else if (offerOp instanceof Closed) {
                return offerOp;
            } else {
                // The base offer may only return success, failure or a closed token.
                String s = Intrinsics.stringPlus("Invalid offerInternal result ", offerOp);
                throw new IllegalStateException(s.toString());
            }
        }
    }
}
