// Stand-in for Firebase Sessions' RemoteSettingsFetcher: what a fetch would use (no fetch service in this build).
package app.sessions

import app.client.PreferenceClient
import kotlin.coroutines.CoroutineContext

class RemoteSettingsFetcher(
    val client: PreferenceClient,
    val blockingDispatcher: CoroutineContext,
)
