package flow

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps one slot per running collector of StateFlowImpl (kotlinx's own AbstractSharedFlow is internal).
 * A slot whose state is null is free and is handed to the next collector.
 */
abstract class AbstractSharedFlow<S : StateFlowSlot> {
    protected var slots: Array<S?>? = null
        private set

    /** How many collectors hold a slot. */
    protected val collectorCount = MutableStateFlow(0)

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        var current = slots ?: createSlotArray(2).also { slots = it }
        // A free slot is reused first, so the array grows only when every slot is taken.
        var index = current.indexOfFirst { it == null || it._state == null }
        if (index < 0) {
            index = current.size
            // Sizes go 2, 4, 8; copyOf leaves the new half null.
            current = current.copyOf(current.size * 2)
            slots = current
        }
        val slot = current[index] ?: createSlot().also { current[index] = it }
        // NONE claims the slot under the lock, so no other collector can take it.
        slot._state = NONE
        collectorCount.value = collectorCount.value + 1
        slot
    }

    protected fun freeSlot(slot: S) {
        synchronized(this) {
            // The slot object stays in the array for reuse; only null marks it free.
            slot._state = null
            collectorCount.value = collectorCount.value - 1
        }
    }
}
