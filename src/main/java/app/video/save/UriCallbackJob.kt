package app.video.save

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// Emit the Uri result through the channel.
class UriCallbackJob(
    private val owner: VideoSaveViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A StateFlow keeps only its newest value, so a slow collector may miss earlier ones.
        owner.channel.emit(UriResult(uri))
    }
}
