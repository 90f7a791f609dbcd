// Stand-in for androidx.datastore's PreferenceDataStore wrapper around a DataStore (DataStore is not in this build).
package datastore

import kotlinx.coroutines.flow.Flow

class PreferenceDataStore(val delegate: DataStoreImpl) {
    /** The stored preferences; no DataStore reads files in this build. */
    fun preferences(): Flow<Any?> =
        throw UnsupportedOperationException("androidx.datastore is not part of this build")
}
