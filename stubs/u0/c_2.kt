// Stand-in for androidx.datastore's PreferenceDataStore wrapper around a DataStore (DataStore is not in this build).
package u0

import kotlinx.coroutines.flow.Flow

class c_2(val delegate: r0.j0_2) {
    /** The stored preferences; no DataStore reads files in this build. */
    fun preferences(): Flow<Any?> =
        throw UnsupportedOperationException("androidx.datastore is not part of this build")
}
