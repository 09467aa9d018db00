/*
 * A mutable state flow keeps one current value in _state and wakes collectors through
 * per-collector slots. Every write goes through updateState. It swaps the value under a lock, then
 * walks the slot array outside the lock, marking each slot PENDING or resuming the continuation
 * parked in it. Each collect call allocates a slot, emits whenever the value differs from the last
 * one it emitted, and then parks on its slot. The sequence counter lets one writer do the delivery
 * while concurrent writers only bump it.
 */
package flow

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

@Suppress("UNCHECKED_CAST")
public class StateFlowImpl<T>(
    initialState: Any?
) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow<T>, TryEmitter<T> {

    @Volatile
    private var _state: Any?

    // odd while an update is being delivered to the slots
    @JvmField
    public var sequence: Int = 0

    init {
        _state = initialState
    }

    override var value: T
        get() {
            val state = _state
            // Reads turn the NULL marker back into null, so a nullable T survives the trip through
            // _state.
            return (if (state === NULL) null else state) as T
        }
        set(value) {
            updateState(null, value ?: NULL)
        }

    override suspend fun emit(value: T) {
        updateState(null, value ?: NULL)
    }

    override fun tryEmit(value: T): Boolean {
        // Passing null as expectedState skips the comparison, so updateState cannot return false
        // here and tryEmit always reports success.
        updateState(null, value ?: NULL)
        return true
    }

    /**
     * Mapping a null expect to NULL keeps the comparison active; states are compared with equals,
     * not identity.
     */
    override fun compareAndSet(expect: T, update: T): Boolean = updateState(expect ?: NULL, update ?: NULL)

    override val replayCache: List<T>
        get() = listOf(value)

    override fun resetReplayCache() {
        throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
    }

    override val subscriptionCount: StateFlow<Int>
        get() = collectorCount

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            if (collector is SubscribedFlowCollector<*>) collector.onSubscription()
            val collectorJob = coroutineContext[Job]
            var oldState: Any? = null
            while (true) {
                val newState = _state
                collectorJob?.ensureActive()
                // oldState starts as null, so the first pass emits the current value; after that
                // only values unequal to the last emitted one reach the collector.
                if (oldState == null || oldState != newState) {
                    collector.emit((if (newState === NULL) null else newState) as T)
                    oldState = newState
                }
                // wait for the next update unless one is already pending
                if (StateFlowSlot.stateUpdater.getAndSet(slot, NONE)!! !== PENDING) {
                    suspendCancellableCoroutine<Unit> { cont ->
                        if (!StateFlowSlot.stateUpdater.compareAndSet(slot, NONE, cont)) {
                            cont.resume(Unit)
                        }
                    }
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    public override fun createSlot(): StateFlowSlot = StateFlowSlot()

    public override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    public fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val oldState = _state
            if (expectedState != null && oldState != expectedState) return false
            // Writing a value equal to the current one changes nothing and wakes no collector.
            if (oldState == newState) return true
            _state = newState
            curSequence = sequence
            // An odd sequence means another call is already delivering; adding 2 keeps it odd and
            // makes that caller's final check fail, so it loops and delivers this value too.
            if (curSequence and 1 != 0) {
                sequence = curSequence + 2
                return true
            }
            curSequence++
            sequence = curSequence
            curSlots = slots
        }
        while (true) {
            curSlots?.forEach { slot ->
                if (slot != null) {
                    // mark the slot pending or resume its waiting collector
                    while (true) {
                        val state = slot._state
                        if (state == null || state === PENDING) break
                        if (state === NONE) {
                            if (StateFlowSlot.stateUpdater.compareAndSet(slot, state, PENDING)) break
                        } else if (StateFlowSlot.stateUpdater.compareAndSet(slot, state, NONE)) {
                            (state as CancellableContinuation<Unit>).resume(Unit)
                            break
                        }
                    }
                }
            }
            // Stops only if no update arrived during delivery, making sequence even again;
            // otherwise repeats with fresh slots.
            synchronized(this) {
                // For example, delivery starts at 5 and a concurrent write makes it 7, so the
                // check fails; the loop reruns with 7 and finally sets 8.
                if (sequence == curSequence) {
                    sequence = curSequence + 1
                    return true
                }
                curSlots = slots
                curSequence = sequence
            }
        }
    }
}
