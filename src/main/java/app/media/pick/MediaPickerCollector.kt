package app.media.pick

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Run the given block on the main dispatcher.
class MediaPickerCollector(
    private val scope: suspend CoroutineScope.() -> Unit
) {
    suspend fun collect() {
        // The block always runs on the main thread, whichever dispatcher calls collect().
        withContext(Dispatchers.Main) { scope() }
    }
}
