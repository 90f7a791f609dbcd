package app.editor

import app.uri.FragmentHelper
import com.eightbitlab.teo.ui.VideoActivity

class VideoStartLambda(private val activity: VideoActivity) {
    suspend fun invoke() {
        // When preview is enabled, a dialog is shown instead of preparing the video.
        if (activity.isPreviewEnabled) {
            FragmentHelper.showDialog(2, activity.supportFragmentManager)
        } else {
            VideoActivity.prepareVideo(activity)
        }
    }
}
