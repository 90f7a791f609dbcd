// Stand-in for androidx.datastore's DataStoreImpl: what it is built from (DataStore is not in this build).
package datastore

import kotlinx.coroutines.CoroutineScope

class DataStoreImpl(
    val storage: FileStorage,
    val initializers: List<Any?>,
    val corruptionHandler: NoOpCorruptionHandler,
    val scope: CoroutineScope,
)
