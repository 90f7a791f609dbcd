// Stand-in for Firebase Sessions' RemoteSettingsFetcher: what a fetch would use (no fetch service in this build).
package app.settings2

import app.client.PreferenceClient
import kotlin.coroutines.CoroutineContext

class PreferenceProvider(
    val client: PreferenceClient,
    val blockingDispatcher: CoroutineContext,
)
