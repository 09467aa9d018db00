package flow

/** A flow that takes a value without suspending; false when it cannot. */
interface TryEmitter<T> {
    /**
     * Returns at once; false means the value was not taken.
     */
    fun tryEmit(value: T): Boolean
}
