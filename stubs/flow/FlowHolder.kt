// Stand-in for the kotlinx.coroutines holder of a Flow that flow/FlowCollectContinuation.kt collects.
package flow

import kotlinx.coroutines.flow.Flow

class FlowHolder(val flow: Flow<Any?>)
