package app.video.save

import java.util.concurrent.CancellationException

// Emit the canceled failure payload through the channel.
class CancelJob(private val owner: VideoSaveViewModel) {
    suspend fun run() {
        // Cancellation reaches collectors as a FailureResult, like any other error.
        owner.channel.emit(FailureResult(CancellationException("Canceled")))
    }
}
