// Stand-in for Firebase Sessions' RemoteSettings: a network service not in this build, so it holds no value and fetches nothing.
package app.sessions

import app.client.PreferenceClient
import app.config.ZoomConfig
import kotlin.coroutines.CoroutineContext

class RemoteSettings(
    val backgroundDispatcher: CoroutineContext,
    val installations: ZoomConfig,
    val client: PreferenceClient,
    val configsFetcher: RemoteSettingsFetcher,
    val dataStore: datastore.PreferenceDataStore,
) : SettingsProvider {
    /**
     * Always null here; Firebase Sessions reads it from its cached remote settings.
     */
    override fun samplingRate(): Double? = null

    override suspend fun updateSettings() {
    }
}
