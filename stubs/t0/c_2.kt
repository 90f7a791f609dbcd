// Stand-in for androidx.datastore's PreferenceDataStoreSingletonDelegate: one DataStore per process, made on first use.
package t0

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class c_2(
    private val produceMigrations: (Context) -> List<Any?>,
    @JvmField val c: CoroutineScope,
) {
    /** Guards the creation of [e]. */
    @JvmField
    val d = Any()

    /** The DataStore, once made. */
    @JvmField
    var e: u0.c_2? = null

    /** The migrations the store runs before its first read. */
    fun b(context: Context): List<Any?> = produceMigrations(context)
}
