package app.video.save

import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.lifecycle.ViewModel
import composer.VideoComposer
import app.logging.CrashReporter
import ads.PickResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import lookup.LookupFilter

class VideoSaveViewModel : ViewModel() {
    /** The interstitial offered after every second saved video. */
    @JvmField
    val adController = PickResult()
    /** The preset shown on the video, which the save applies too; null shows the video as it is. */
    @JvmField
    var currentFilter: LookupFilter? = null
    /**
     * Starts at zero progress and holds only the latest progress, Uri or failure result.
     */
    val channel = MutableStateFlow<Any>(ProgressResult(0.0))
    /**
     * Volatile, so a write on one thread is visible to readers on other threads.
     */
    @Volatile
    var composer: VideoComposer? = null


    // Reset progress, then run the save job on the IO dispatcher.
    suspend fun saveVideo(sourceVideo: Uri, videoId: Long?) {
        // Reset first, so a new save never shows the previous result.
        channel.emit(ProgressResult(0.0))
        // Nor does a cancel reach the previous save's composer.
        composer = null
        withContext(Dispatchers.IO) {
            VideoSaveJob(videoId, this@VideoSaveViewModel, sourceVideo).save()
        }
    }


    fun closeDescriptors(
        pfd1: ParcelFileDescriptor,
        pfd2: ParcelFileDescriptor
    ) {
        // Close failures are logged and swallowed, never rethrown to the caller.
        try {
            try { pfd1.close() } finally { pfd2.close() }
        } catch (e: Throwable) {
            CrashReporter.shared.logError(e)
        }
    }
}
