package flow

import kotlinx.coroutines.flow.FlowCollector

/** A flow that runs [block] for each collector (kotlinx's own SafeFlow is private). */
class SafeFlow<T>(val block: suspend FlowCollector<T>.() -> Unit) : AbstractFlow<T>()
