package app.video.save

import kotlinx.coroutines.CoroutineScope

// Emit the error payload through the channel.
class ErrorJob(
    private val owner: VideoSaveViewModel,
    private val exception: Exception
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This replaces any progress value, since a StateFlow holds only its latest emission.
        owner.channel.emit(FailureResult(exception))
    }
}
