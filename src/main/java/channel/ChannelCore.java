package channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * This is a core internal interface for channels. It defines a set of suspending and non-suspending operations.
 * 对于channel的实现 需要提供的挂起和非挂起接口
 */
public interface ChannelCore<E> {

    /**
     * Suspending send in continuation-passing form. Close and offer never suspend.
     */
    Object send(E e, Continuation<? super Unit> completion);

    boolean close(Throwable cause);

    boolean offer(E element);
}
