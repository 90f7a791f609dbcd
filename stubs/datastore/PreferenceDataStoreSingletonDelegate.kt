// Stand-in for androidx.datastore's PreferenceDataStoreSingletonDelegate: one DataStore per process, made on first use.
package datastore

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class PreferenceDataStoreSingletonDelegate(
    /** The migrations the store runs before its first read. */
    @JvmField val produceMigrations: (Context) -> List<Any?>,
    @JvmField val scope: CoroutineScope,
) {
    /** Guards the creation of [INSTANCE]. */
    @JvmField
    val lock = Any()

    /** The DataStore, once made. */
    @JvmField
    var INSTANCE: PreferenceDataStore? = null
}
