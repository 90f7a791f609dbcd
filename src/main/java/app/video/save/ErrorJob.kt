package app.video.save

// Emit the error payload through the channel.
class ErrorJob(
    private val owner: VideoSaveViewModel,
    private val exception: Exception
) {
    suspend fun run() {
        // This replaces any progress value, since a StateFlow holds only its latest emission.
        owner.channel.emit(FailureResult(exception))
    }
}
