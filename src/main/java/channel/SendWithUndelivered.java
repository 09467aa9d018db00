/*
 * A suspended-send node that also runs the channel's undelivered-element handler with its element
 * when the node is removed from the queue. Errors from the handler are not thrown to the remover;
 * they go to the coroutine exception handler of the sender's context.
 */
package channel;

import kotlinx.coroutines.CancellableContinuation;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * The continuation for suspending [send] function with the undelivered element handler.
 */
public final class SendWithUndelivered
        <E>
        extends SendContinuation<E> {

    public final Function1<E, Unit> onUndeliveredElement;

    public SendWithUndelivered(E element,
                               CancellableContinuation<? super Unit> continuation,
                               Function1<? super E, Unit> onUndeliveredElement) {
        super(element, continuation);
        this.onUndeliveredElement = (Function1<E, Unit>) onUndeliveredElement;
    }

    /**
     * Calls the undelivered-element handler once this node has been removed.
     */
    @Override
    public boolean remove() {
        // A false from super.remove means the node was already removed, so the handler is not run
        // a second time through remove.
        if (!super.remove()) return false;
        undeliveredElement();
        return true;
    }

    @Override
    public void undeliveredElement() {
        CoroutineContext context = continuation.getContext();
        UndeliveredElementException exception = OnUndeliveredElementKt.callUndeliveredElementCatchingException(
                onUndeliveredElement, element, null
        );
        if (exception != null) CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
