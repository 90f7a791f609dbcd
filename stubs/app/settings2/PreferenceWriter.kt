// Stand-in for Firebase Sessions' SettingsCache: its DataStore and the snapshot of preferences it last took.
package app.settings2

class PreferenceWriter(val source: u0.c_2) {
    /** The preferences last handed to [write]. */
    var current: u0.f_2? = null

    companion object {
        /** Keeps [preferences] as the writer's current snapshot. */
        @JvmStatic
        fun write(writer: PreferenceWriter, preferences: u0.f_2) {
            writer.current = preferences
        }
    }
}
