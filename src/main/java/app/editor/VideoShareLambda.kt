package app.editor

import app.share.ShareIntents
import app.video.save.UriResult
import com.eightbitlab.teo.ui.VideoActivity
import com.google.android.gms.internal.play_billing.m2_2

class VideoShareLambda(private val activity: VideoActivity) {
    suspend fun invoke() {
        VideoActivity.prepareVideo(activity)

        // Only a UriResult is shared, with a video MIME type. Any other result is silently
        // ignored.
        when (val result = m2_2.l(activity.editViewModel.channel) { it != null }) {
            is UriResult -> {
                ShareIntents.share(result.uri, activity, "video/*")
            }
            else -> {
            }
        }
    }
}
