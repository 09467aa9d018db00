/*
 * Runs queued tasks in FIFO order from a queue created on first enqueue, and counts users in one
 * Long where confined uses add 1 and unconfined uses add DELTA; shutdown runs once the count drops
 * to zero after any confined use.
 */
package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    var useCount: Long = 0L

    var shared = false

    var queue: ArrayDeque<Task<*>>? = null

    /**
     * True whenever an unconfined use is counted: one unconfined plus two confined uses gives
     * DELTA + 2.
     */
    val isUnconfinedLoopActive: Boolean
        get() = useCount >= useCountDelta(true)

    open fun shutdown() {}


    fun enqueue(task: Task<*>) {
        val queue = this.queue ?: ArrayDeque<Task<*>>().also { this.queue = it }
        queue.addLast(task)
    }

    fun processNextTask(): Boolean {
        val queue = this.queue ?: return false
        val task = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }

    fun incrementUseCount(unconfined: Boolean) {
        useCount += useCountDelta(unconfined)
        if (!unconfined) shared = true
    }

    fun decrementUseCount(unconfined: Boolean) {
        useCount -= useCountDelta(unconfined)
        if (useCount > 0) return
        if (shared) shutdown()
    }

    fun useCountDelta(unconfined: Boolean): Long = if (unconfined) DELTA else 1L

    companion object {
        // Unconfined uses are counted in the upper 32 bits of useCount.
        private const val DELTA = 4294967296L
    }
}
