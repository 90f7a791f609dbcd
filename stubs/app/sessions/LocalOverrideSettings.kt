// Stand-in for Firebase Sessions' LocalOverrideSettings: the sampling rate set in the app's manifest meta-data.
package app.sessions

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * Reads only the sampling-rate meta-data; Firebase Sessions' class also reads the sessions-enabled
 * and restart-timeout keys.
 */
class LocalOverrideSettings(context: Context) : SettingsProvider {
    private val metadata: Bundle? = context.packageManager
        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData

    override fun samplingRate(): Double? =
        if (metadata != null && metadata.containsKey(SAMPLING_RATE)) metadata.getDouble(SAMPLING_RATE) else null

    /** Manifest values do not change while the app runs, so there is nothing to refresh. */
    override suspend fun updateSettings() {
    }

    private companion object {
        const val SAMPLING_RATE = "firebase_sessions_sampling_rate"
    }
}
