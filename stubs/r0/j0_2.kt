// Stand-in for androidx.datastore's DataStoreImpl: what it is built from (DataStore is not in this build).
package r0

import kotlinx.coroutines.CoroutineScope

class j0_2(
    val storage: x_2,
    val initializers: List<Any?>,
    val corruptionHandler: x7.e_2,
    val scope: CoroutineScope,
)
