package channel;

import core.CancellableContinuation;
import core.ResumeTokens;

import internal.LinkedListNode;
import internal.Symbol;

import kotlin.ResultKt;
import kotlin.Unit;

import support.DebugStrings;

public class SendContinuation
        <E>
        extends SendElement {
    public final E element;
    public final CancellableContinuation<Unit> continuation;

    public SendContinuation(E element,
                            CancellableContinuation<? super Unit> continuation) {
        this.element = element;
        // The cast drops the wildcard so that Unit can be passed to the resume calls.
        this.continuation = (CancellableContinuation<Unit>) continuation;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + DebugStrings.getHexAddress(this) +
                '(' + element + ')';
    }

    @Override
    public Symbol tryResumeSend(LinkedListNode.PrepareOp desc) {
        // A null from tryResume means the continuation did not accept the resume, so the send does
        // not complete.
        if (continuation.tryResume(Unit.INSTANCE, null) == null)
            return null;
        return ResumeTokens.RESUME_TOKEN;
    }

    @Override
    public void resumeSend(Closed<?> closed) {
        // Fails the suspended send with the closed channel's send exception.
        continuation.resumeWith(ResultKt.createFailure(closed.getSendException()));
    }

    @Override
    public void resumeWithClosed() {
        continuation.completeResume(ResumeTokens.RESUME_TOKEN);
    }

    @Override
    public E getPollResult() {
        return element;
    }
}
