package app.video.save

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

// Emit the canceled failure payload through the channel.
class CancelJob(private val owner: VideoSaveViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancellation reaches collectors as a FailureResult, like any other error.
        owner.channel.emit(FailureResult(CancellationException("Canceled")))
    }
}
