package flow

/** Stands for a null value in StateFlowImpl's state. */
object NULL

/** A collector's slot while it waits and no update is pending. */
object NONE

/** A collector's slot once an update arrived that the collector has not yet taken. */
object PENDING
