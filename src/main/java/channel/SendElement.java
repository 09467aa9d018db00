/*
 * Contract for a waiting sender node in a channel queue. undeliveredElement does nothing here and
 * is overridden where a handler exists, as in SendWithUndelivered.
 */
package channel;

import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.Symbol;

/**
 * SendElement表示用于发送元素的channel recipient
 */
public abstract class SendElement extends LockFreeLinkedListNode {

    public void undeliveredElement() {
    }

    public abstract Symbol tryResumeSend(LockFreeLinkedListNode.PrepareOp desc);

    public abstract void resumeSendClosed(Closed<?> closed);

    public abstract void completeResumeSend();

    public abstract Object getPollResult();
}
