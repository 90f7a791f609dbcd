/*
 * Logs a videosave analytics event, then runs a VideoCopyTask for the uri through
 * WindowHelper.runTask and returns whatever that call returns.
 */
package app.video.save

import android.net.Uri
import app.analytics.AnalyticsTracker
import app.logging.CrashReporter
import app.uri.FragmentHelper
import app.util.WindowHelper

// Run the video save task; on failure, report it and emit the error.
class VideoSaveJob(
    private val videoId: Long?,
    private val owner: VideoSaveViewModel,
    private val uri: Uri,
) {
    suspend fun save(): Any? {
        AnalyticsTracker.logEvent("videosave", null)

        try {
            return WindowHelper.runTask(
                FragmentHelper.getContext(),
                videoId,
                VideoCopyTask(uri, owner)
            )
        } catch (ex: Exception) {
            CrashReporter.shared.logError(ex)
            owner.channel.emit(FailureResult(ex))
        }
        // Reached only after a caught failure, so callers get Unit rather than the task's result.
        return Unit
    }
}
