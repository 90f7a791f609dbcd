package flow

import collectors.ValueCollector

internal suspend fun collectHolder(
    holder: FlowHolder,
    collector: ValueCollector
) {
    // Suspends until holder.flow completes, handing every emitted value to collector.
    holder.flow.collect(collector)
}
