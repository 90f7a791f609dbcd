/*
 * Runs as a coroutine body that asks the ad controller of the activity's edit view model to load,
 * passing the activity itself.
 */
package app.editor

import com.eightbitlab.teo.ui.VideoActivity
import kotlinx.coroutines.CoroutineScope

/** Readies the video screen's interstitial, which a save may offer once it is done. */
class InterstitialLoadLambda(private val activity: VideoActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.editViewModel.adController.load(activity)
    }
}
