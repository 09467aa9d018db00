package flow

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * One collector's place in StateFlowImpl (kotlinx's own StateFlowSlot is package-private).
 * [_state] is null while the slot is free, else NONE, PENDING or the collector's waiting continuation.
 */
class StateFlowSlot {
    @Volatile
    @JvmField
    var _state: Any? = null

    companion object {
        /**
         * newUpdater needs a volatile field named exactly _state; renaming it fails at runtime.
         */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<StateFlowSlot, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(StateFlowSlot::class.java, Any::class.java, "_state")
    }
}
