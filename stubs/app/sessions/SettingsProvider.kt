// Stand-in for Firebase Sessions' SettingsProvider: one source of the sampling rate.
package app.sessions

/**
 * Firebase Sessions' provider also exposes sessionEnabled and sessionRestartTimeout; these are
 * absent here.
 */
interface SettingsProvider {
    /** The source's sampling rate, or null when it has none. */
    fun samplingRate(): Double?

    /** Refreshes the source's settings. */
    suspend fun updateSettings()
}
