/*
 * Suspends until the owner's preference source emits once, copies that emission into a new map,
 * and passes the copy, wrapped as preferences, to SettingsCache.updateSessionConfigs.
 */
package app.sessions

import java.util.Collections
import java.util.LinkedHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Reads the current preferences once and hands a copy of them to [owner].
 */
class LoadPreferencesContinuation(
    private val owner: SettingsCache,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val writer = owner
        val flow = writer.source.preferences()
        // first() takes one emission and stops collecting; it throws NoSuchElementException if the
        // flow completes without emitting.
        val prefs = flow.first() as datastore.Preferences
        val outputMap = Collections.unmodifiableMap((prefs as datastore.MutablePreferences).preferencesMap)
        // The LinkedHashMap copy keeps the entry order and no longer depends on the map it was
        // copied from.
        val snapshot = LinkedHashMap(outputMap)
        val preferences = datastore.MutablePreferences(snapshot, true)
        SettingsCache.updateSessionConfigs(writer, preferences)
    }
}
