// Stand-in for Firebase Sessions' SettingsCache: its DataStore and the snapshot of preferences it last took.
package app.sessions

class SettingsCache(val source: datastore.PreferenceDataStore) {
    /** The preferences last handed to [updateSessionConfigs]. */
    var sessionConfigs: datastore.Preferences? = null

    companion object {
        /** Keeps [preferences] as the cache's current snapshot. */
        @JvmStatic
        fun updateSessionConfigs(cache: SettingsCache, preferences: datastore.Preferences) {
            // Stores the raw preferences; Firebase Sessions builds a SessionConfigs from them.
            cache.sessionConfigs = preferences
        }
    }
}
