// Stand-in for Firebase Sessions' RemoteSettings: a network service not in this build, so it holds no value and fetches nothing.
package app.settings2

import app.client.PreferenceClient
import app.config.ZoomConfig
import kotlin.coroutines.CoroutineContext

class ZoomPreferenceRepository(
    val backgroundDispatcher: CoroutineContext,
    val installations: ZoomConfig,
    val client: PreferenceClient,
    val fetcher: PreferenceProvider,
    val dataStore: u0.c_2,
) : ZoomSource {
    override fun currentZoom(): Double? = null

    override suspend fun loadZoom() {
    }
}
