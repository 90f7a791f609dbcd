/*
 * When preview mode is on, this shows the go-pro dialog instead of starting; otherwise it prepares
 * the activity's video.
 */
package app.editor

import app.uri.FragmentHelper
import com.eightbitlab.teo.ui.VideoActivity
import kotlinx.coroutines.CoroutineScope

class VideoStartLambda(private val activity: VideoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isPreviewEnabled()) {
            FragmentHelper.showGoProDialog(2, activity.supportFragmentManager)
        } else {
            VideoActivity.prepareVideo(activity)
        }
    }
}
