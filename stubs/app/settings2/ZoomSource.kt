// Stand-in for Firebase Sessions' SettingsProvider: one source of the sampling rate.
package app.settings2

interface ZoomSource {
    /** The source's sampling rate, or null when it has none. */
    fun currentZoom(): Double?

    /** Refreshes the source's settings. */
    suspend fun loadZoom()
}
