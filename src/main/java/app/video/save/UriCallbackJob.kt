package app.video.save

import android.net.Uri

// Emit the Uri result through the channel.
class UriCallbackJob(
    private val owner: VideoSaveViewModel,
    private val uri: Uri
) {
    suspend fun run() {
        // A StateFlow keeps only its newest value, so a slow collector may miss earlier ones.
        owner.channel.emit(UriResult(uri))
    }
}
