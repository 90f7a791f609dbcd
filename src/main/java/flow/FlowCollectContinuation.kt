/*
 * Suspends while the holder's flow emits its values into the given collector.
 */
package flow

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun collectHolder(
    holder: FlowHolder,
    collector: FlowCollector<Any?>
) {
    holder.flow.collect(collector)
}
