package app.editor

import app.share.ShareIntents
import app.video.save.UriResult
import com.eightbitlab.teo.ui.VideoActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class VideoShareLambda(private val activity: VideoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        VideoActivity.prepareVideo(activity)

        // The first finished result counts: only a UriResult is shared, with a video MIME type.
        // A failure is silently ignored.
        @Suppress("UNCHECKED_CAST")
        when (val result = activity.editViewModel.channel.first(FinishedResultFilter(null) as suspend (Any) -> Boolean)) {
            is UriResult -> {
                ShareIntents.share(result.uri, activity, "video/*")
            }
            else -> {
            }
        }
    }
}
