// Kotlin alias: kotlinx.coroutines' FlowCollector (of any values) under the name flow.FlowCollectContinuation uses.
package collectors

typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
