/*
 * Queue node for a suspended sender: it holds the element being sent and the sender's
 * continuation. It resumes that continuation when a receiver takes the element or when the channel
 * closes. A receiver first calls tryResumeSend and calls completeResumeSend only after a non-null
 * token; getPollResult hands over the element.
 */
package channel;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImplKt;

import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.DebugStringsKt;

public class SendContinuation
        <E>
        extends SendElement {
    public final E element;
    public final CancellableContinuation<Unit> continuation;

    public SendContinuation(E element,
                            CancellableContinuation<? super Unit> continuation) {
        this.element = element;
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this) +
                '(' + element + ')';
    }

    @Override
    public Symbol tryResumeSend(LockFreeLinkedListNode.PrepareOp desc) {
        // A null from tryResume means the continuation was already resumed or cancelled, so null
        // is returned and the send is not taken. The PrepareOp is not used.
        if (continuation.tryResume(Unit.INSTANCE, null) == null)
            return null;
        return CancellableContinuationImplKt.RESUME_TOKEN;
    }

    @Override
    public void resumeSendClosed(Closed<?> closed) {
        continuation.resumeWith(ResultKt.createFailure(closed.getSendException()));
    }

    @Override
    public void completeResumeSend() {
        continuation.completeResume(CancellableContinuationImplKt.RESUME_TOKEN);
    }

    @Override
    public E getPollResult() {
        return element;
    }
}
